/*
 * map switches on the kind of transcript event. It splits message events into receiver and sender
 * messages and passes their role, content and status through small private converters into the
 * presentation model. Participant events carry only their id and name across, and session end
 * carries its timestamp. An unmatched event or message kind yields null, so the caller can drop
 * it.
 */
package chat.mapping

import com.calviren.citylink.features.chat.presentation.model.Message as UiMessage
import com.calviren.citylink.features.chat.presentation.model.UiChatEvent
import com.calviren.lib.chat.domain.model.Message
import com.calviren.lib.chat.domain.model.TranscriptEvent

/**
 * Turns transcript events into the events the chat screen lists. Acknowledgements, delivery and
 * read receipts and errors are not listed, so they map to null.
 */
class ChatEventMapper {

    fun map(event: TranscriptEvent): UiChatEvent? = when (event) {
        is TranscriptEvent.MessageEvent -> {
            val message = event.message
            // Message kinds other than Receiver and Sender make the whole event map to null.
            when (message) {
                is Message.Receiver -> UiChatEvent.MessageEvent(message.id, mapReceiver(message))
                is Message.Sender -> UiChatEvent.MessageEvent(message.id, mapSender(message))
                else -> null
            }
        }
        is TranscriptEvent.ParticipantJoined -> UiChatEvent.ParticipantJoined(event.id, event.participantName)
        is TranscriptEvent.ParticipantLeft -> UiChatEvent.ParticipantLeft(event.id, event.participantName)
        is TranscriptEvent.ParticipantTyping -> UiChatEvent.ParticipantTyping(event.id, event.participantName)
        is TranscriptEvent.SessionEnded -> UiChatEvent.SessionEnded(event.timeStamp)
        else -> null
    }

    /**
     * Receiver messages keep a participant role, which sender messages lack; the timestamp passes
     * through unchanged.
     */
    private fun mapReceiver(message: Message.Receiver): UiMessage =
        UiMessage.Receiver(
            mapRole(message.participantRole),
            mapContent(message.messageContent),
            mapStatus(message.status),
            message.timeStamp
        )

    private fun mapSender(message: Message.Sender): UiMessage =
        UiMessage.Sender(
            mapContent(message.messageContent),
            mapStatus(message.status),
            message.timeStamp
        )

    /**
     * Any role kind other than Bot or Agent falls back to an Agent with an empty name, so the
     * screen always gets a role.
     */
    private fun mapRole(role: Message.Receiver.ParticipantRole): UiMessage.Receiver.ParticipantRole = when (role) {
        is Message.Receiver.ParticipantRole.Bot -> UiMessage.Receiver.ParticipantRole.Bot(role.name)
        is Message.Receiver.ParticipantRole.Agent -> UiMessage.Receiver.ParticipantRole.Agent(role.name)
        else -> UiMessage.Receiver.ParticipantRole.Agent("")
    }

    /**
     * With no else branch, this when compiles only if RichText and PlainText cover every
     * MessageContent subtype, so a new content kind must get a branch here.
     */
    private fun mapContent(content: Message.MessageContent): UiMessage.MessageContent = when (content) {
        is Message.MessageContent.RichText -> UiMessage.MessageContent.RichText(content.content)
        is Message.MessageContent.PlainText -> UiMessage.MessageContent.PlainText(content.content)
    }

    /**
     * Each status maps to the matching singleton INSTANCE. As in mapContent, this when has no
     * else, so each new Status kind needs a branch here.
     */
    private fun mapStatus(status: Message.Status): UiMessage.Status = when (status) {
        is Message.Status.Delivered -> UiMessage.Status.Delivered.INSTANCE
        is Message.Status.FailedToSend -> UiMessage.Status.FailedToSend.INSTANCE
        is Message.Status.Read -> UiMessage.Status.Read.INSTANCE
        is Message.Status.Sending -> UiMessage.Status.Sending.INSTANCE
        is Message.Status.Sent -> UiMessage.Status.Sent.INSTANCE
    }
}
