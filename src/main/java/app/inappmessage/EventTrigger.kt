package app.inappmessage

/**
 * Sends an in-app messaging event; with [attachProgramIdentifier] the key is suffixed with the
 * tenant's state.
 */
interface EventTrigger {

    suspend fun triggerEvent(messageKey: String, attachProgramIdentifier: Boolean = false)

    suspend fun trigger(messageKey: String, attachProgramIdentifier: Boolean = false) =
        triggerEvent(messageKey, attachProgramIdentifier)
}
