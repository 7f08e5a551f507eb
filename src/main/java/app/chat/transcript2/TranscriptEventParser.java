/*
 * Turns one raw chat transcript frame into a TranscriptEvent. parse reads an outer JSON object
 * whose "content" field must hold a second JSON document as a string, then routes that document by
 * its "Type". "MESSAGE" goes through toMessage, which builds its parts with toMessageContent,
 * toMessageStatus and toParticipantRole; every other type goes through toTranscriptEvent. Any bad
 * shape or thrown exception ends as TranscriptEvent.Error, so a caller passing non-null text never
 * sees a JSONException. The parser keeps no per-frame state between calls.
 */
package app.chat.transcript2;

import com.calviren.lib.chat.data.model.ContentType;
import com.calviren.lib.chat.domain.model.Message;
import com.calviren.lib.chat.domain.model.TranscriptEvent;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranscriptEventParser {

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    private static final Companion Companion = new Companion(null);

    /**
     * Picks the non-message event from ContentType. Id, AbsoluteTime and DisplayName are all read
     * up front with getString, so a frame missing any of them throws here and parse turns it into
     * Error, even for the session-ended case that only uses the Id.
     */
    private final TranscriptEvent toTranscriptEvent(JSONObject json) throws JSONException {
        String contentType;
        TranscriptEvent participantJoined;
        String rawContentType = json.getString("ContentType");
        String messageId = json.getString("Id");
        String timestamp = json.getString("AbsoluteTime");
        String participant = json.getString("DisplayName");
        // Content types are matched by exact string equality against each ContentType constant's
        // type value.
        if (Intrinsics.areEqual(rawContentType, ContentType.JOINED.getType())) {
            Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
            Intrinsics.checkNotNullExpressionValue(participant, "participant");
            contentType = rawContentType;
            participantJoined = new TranscriptEvent.ParticipantJoined(messageId, participant, timestamp);
        } else {
            contentType = rawContentType;
            if (Intrinsics.areEqual(contentType, ContentType.LEFT.getType())) {
                Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
                Intrinsics.checkNotNullExpressionValue(participant, "participant");
                participantJoined = new TranscriptEvent.ParticipantLeft(messageId, participant, timestamp);
            } else if (Intrinsics.areEqual(contentType, ContentType.TYPING.getType())) {
                Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
                Intrinsics.checkNotNullExpressionValue(participant, "participant");
                participantJoined = new TranscriptEvent.ParticipantTyping(messageId, participant, timestamp);
            } else if (Intrinsics.areEqual(contentType, ContentType.ENDED.getType())) {
                Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
                participantJoined = new TranscriptEvent.SessionEnded(messageId);
            } else {
                Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
                Intrinsics.checkNotNullExpressionValue(participant, "participant");
                participantJoined = new TranscriptEvent.ParticipantJoined(messageId, participant, timestamp);
            }
        }
        return participantJoined;
    }

    /**
     * Builds a chat message. All six fields are required, and a missing one throws so that parse
     * maps it to Error. ParticipantRole decides the side: "CUSTOMER" is compared ignoring case, so
     * "customer" also gives Sender, and any other role gives Receiver.
     */
    private final Message toMessage(JSONObject json) throws JSONException {
        String messageText;
        Message sender;
        String messageId = json.getString("Id");
        String content = json.getString("Content");
        String contentType = json.getString("ContentType");
        String participantRole = json.getString("ParticipantRole");
        boolean isCustomer = StringsKt.equals(participantRole, "CUSTOMER", true);
        String timestamp = json.getString("AbsoluteTime");
        String displayName = json.getString("DisplayName");
        // DisplayName is read for every message, but only a Receiver carries it.
        if (isCustomer) {
            messageText = content;
            Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
            Intrinsics.checkNotNullExpressionValue(contentType, "contentType");
            Intrinsics.checkNotNullExpressionValue(messageText, "messageText");
            sender = new Message.Sender(messageId, toMessageContent(contentType, messageText), toMessageStatus(contentType), timestamp);
        } else {
            messageText = content;
            Intrinsics.checkNotNullExpressionValue(messageId, "messageId");
            Intrinsics.checkNotNullExpressionValue(participantRole, "participantRole");
            Intrinsics.checkNotNullExpressionValue(displayName, "displayName");
            Message.Receiver.ParticipantRole toParticipantRole = toParticipantRole(participantRole, displayName);
            Intrinsics.checkNotNullExpressionValue(contentType, "contentType");
            Intrinsics.checkNotNullExpressionValue(messageText, "messageText");
            sender = new Message.Receiver(messageId, toParticipantRole, toMessageContent(contentType, messageText), toMessageStatus(contentType), timestamp);
        }
        return sender;
    }

    /**
     * Only "text/markdown" gives RichText; "text/plain" and any other or unknown type fall back to
     * PlainText, so the first and last branches give the same result.
     */
    private final Message.MessageContent toMessageContent(String messageContent, String messageText) {
        Message.MessageContent richText;
        String plainTextType = "text/plain";
        if (Intrinsics.areEqual(messageContent, plainTextType)) {
            richText = new Message.MessageContent.PlainText(messageText);
        } else if (Intrinsics.areEqual(messageContent, "text/markdown")) {
            richText = new Message.MessageContent.RichText(messageText);
        } else {
            richText = new Message.MessageContent.PlainText(messageText);
        }
        return richText;
    }

    /**
     * The status comes from the same ContentType field as the content; anything other than the
     * delivered or read type gives Sending.
     */
    private final Message.Status toMessageStatus(String contentType) {
        Message.Status reading;
        if (Intrinsics.areEqual(contentType, ContentType.MESSAGE_DELIVERED.getType())) {
            reading = Message.Status.Delivered.INSTANCE;
        } else if (Intrinsics.areEqual(contentType, ContentType.MESSAGE_READ.getType())) {
            reading = Message.Status.Read.INSTANCE;
        } else {
            reading = Message.Status.Sending.INSTANCE;
        }
        return reading;
    }

    /**
     * Only the exact, case-sensitive "SYSTEM" gives Bot. "system" or any other non-customer role
     * gives Agent.
     */
    private final Message.Receiver.ParticipantRole toParticipantRole(String participantRole, String displayName) {
        Message.Receiver.ParticipantRole agent;
        if (Intrinsics.areEqual(participantRole, "SYSTEM")) {
            agent = new Message.Receiver.ParticipantRole.Bot(displayName);
        } else {
            agent = new Message.Receiver.ParticipantRole.Agent(displayName);
        }
        return agent;
    }

    /**
     * Example: {"content":"{\"Type\":\"MESSAGE\",\"ContentType\":\"text/markdown\",...}"} with the
     * other message fields present yields a MessageEvent that holds RichText.
     */
    public final TranscriptEvent parse(String text) {
        // A null text throws here, before the try, so it is not turned into Error.
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            // opt returns null for a missing key. A missing "content", or one that holds a nested
            // object instead of a string, therefore fails the instanceof check and gives Error.
            Object opt = new JSONObject(text).opt("content");
            TranscriptEvent transcriptEvent = null;
            if (opt instanceof String) {
                JSONObject transcript = new JSONObject((String) opt);
                // Both keys must exist before Type is read, so a frame missing either one gives
                // Error without throwing.
                if (transcript.has("Type") && transcript.has("ContentType")) {
                    if (Intrinsics.areEqual(transcript.getString("Type"), "MESSAGE")) {
                        Intrinsics.checkNotNullExpressionValue(transcript, "transcript");
                        transcriptEvent = new TranscriptEvent.MessageEvent(toMessage(transcript));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(transcript, "transcript");
                        transcriptEvent = toTranscriptEvent(transcript);
                    }
                } else {
                    transcriptEvent = TranscriptEvent.Error.INSTANCE;
                }
                return transcriptEvent;
            }
            return TranscriptEvent.Error.INSTANCE;
        } catch (Exception e) {
            return TranscriptEvent.Error.INSTANCE;
        }
    }
}
