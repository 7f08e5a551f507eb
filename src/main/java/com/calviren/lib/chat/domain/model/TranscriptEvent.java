/*
 * Defines the closed set of events a chat transcript can report. MessageEvent wraps a whole
 * Message, while MessageDelivered and MessageRead point to a message only by its id. The three
 * participant events carry an id and a name. ConnectionAcknowledged and Error carry no data and
 * exist as single shared instances. All fields are final, and each event records its time stamp as
 * an optional string, except SessionEnded, which requires one.
 */
package com.calviren.lib.chat.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed without a permits clause, so only the subclasses nested here may extend it, which lets a
 * switch over events be exhaustive.
 */
public abstract sealed class TranscriptEvent {

    /**
     * Either a Sender or a Receiver may be wrapped; the event adds nothing but the non-null
     * reference.
     */
    public static final class MessageEvent extends TranscriptEvent {
        private final Message message;


        public MessageEvent(Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final Message getMessage() {
            return this.message;
        }
    }

    public static final class ConnectionAcknowledged extends TranscriptEvent {
        /**
         * Because the constructor is private, INSTANCE is the only object of this class, so a
         * reference check is enough to recognise it.
         */
        public static final ConnectionAcknowledged INSTANCE = new ConnectionAcknowledged();

        private ConnectionAcknowledged() {
        }
    }

    public static final class MessageDelivered extends TranscriptEvent {
        private final String id;
        private final String timeStamp;

        /**
         * Only id is checked; timeStamp may be null, so readers of getTimeStamp must handle a
         * missing time.
         */
        public MessageDelivered(String id, String timeStamp) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }
    }

    public static final class MessageRead extends TranscriptEvent {
        private final String id;
        private final String timeStamp;

        /**
         * Same rule as MessageDelivered: the id is required and the time stamp is optional.
         */
        public MessageRead(String id, String timeStamp) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }
    }

    /**
     * Carries no detail about the failure, only that one happened; inside this class the simple
     * name shadows java.lang.Error, so code here that needs the platform type must write it fully
     * qualified.
     */
    public static final class Error extends TranscriptEvent {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }

    public static final class ParticipantJoined extends TranscriptEvent {
        private final String id;
        private final String participantName;
        private final String timeStamp;


        /**
         * id and participantName must be non-null, while timeStamp may be null; ParticipantLeft
         * and ParticipantTyping apply the same rule.
         */
        public ParticipantJoined(String id, String participantName, String timeStamp) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");
            this.id = id;
            this.participantName = participantName;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
        }

        public final String getParticipantName() {
            return this.participantName;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }
    }

    public static final class ParticipantLeft extends TranscriptEvent {
        private final String id;
        private final String participantName;
        private final String timeStamp;


        /**
         * Mirrors ParticipantJoined field for field, so the two are told apart only by their
         * class.
         */
        public ParticipantLeft(String id, String participantName, String timeStamp) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");

            this.id = id;
            this.participantName = participantName;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
        }

        public final String getParticipantName() {
            return this.participantName;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }
    }

    public static final class ParticipantTyping extends TranscriptEvent {
        private final String id;
        private final String participantName;
        private final String timeStamp;

        /**
         * Same required and optional fields as the joined and left events.
         */
        public ParticipantTyping(String id, String participantName, String timeStamp) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");
            this.id = id;
            this.participantName = participantName;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
        }

        public final String getParticipantName() {
            return this.participantName;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }
    }

    public static final class SessionEnded extends TranscriptEvent {
        private final String timeStamp;

        /**
         * The only time stamp in these events that is checked, so a SessionEnded always has a
         * non-null time.
         */
        public SessionEnded(String timeStamp) {
            Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
            this.timeStamp = timeStamp;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }
    }

}
