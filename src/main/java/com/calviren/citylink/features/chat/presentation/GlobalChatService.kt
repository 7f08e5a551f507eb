package com.calviren.citylink.features.chat.presentation

/**
 * Holds the participant of the chat session in progress, so the chat screens can show it. Null
 * until a session has started.
 */
object GlobalChatService {

    /** The customer's side of a started chat session. */
    class Participant(val remoteParticipantId: String)

    @Volatile
    private var currentParticipant: Participant? = null

    @JvmStatic
    fun getParticipant(): Participant? = currentParticipant

    @JvmStatic
    fun setParticipant(participant: Participant?) {
        currentParticipant = participant
    }
}
