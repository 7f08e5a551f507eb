package com.calviren.citylink.features.chat.domain.model

/**
 * A started chat session: its id, the participant's id and token, and the contact id.
 */
data class StartSession(
    val sessionId: String,
    val participantId: String,
    val participantToken: String,
    val contactId: String
)
