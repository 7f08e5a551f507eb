package com.calviren.lib.chat.data.model

/**
 * The ContentType values of chat transcript items and sent messages (the chat service's MIME
 * types): the message formats and the participant, typing, session-end and receipt events.
 */
enum class ContentType(val type: String) {
    PLAIN_TEXT("text/plain"),
    JOINED("application/vnd.amazonaws.connect.event.participant.joined"),
    LEFT("application/vnd.amazonaws.connect.event.participant.left"),
    TYPING("application/vnd.amazonaws.connect.event.typing"),
    ENDED("application/vnd.amazonaws.connect.event.chat.ended"),
    MESSAGE_DELIVERED("application/vnd.amazonaws.connect.event.message.delivered"),
    MESSAGE_READ("application/vnd.amazonaws.connect.event.message.read")
}
