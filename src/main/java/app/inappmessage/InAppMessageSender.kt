/*
 * Fires Firebase In-App Messaging trigger events on the IO dispatcher. When asked, it first
 * suffixes the key with the tenant's state abbreviation, which it fetches from the account
 * gateway.
 */
package app.inappmessage

import gateway.AccountGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.google.firebase.inappmessaging.FirebaseInAppMessaging as InAppMessaging

class InAppMessageSender(
    private val profileRepository: AccountGateway,
) : EventTrigger {

    /**
     * For example, key "promo" with abbreviation "X" triggers "promo_X"; with
     * attachProgramIdentifier false it triggers "promo" and no tenant lookup happens.
     */
    override suspend fun triggerEvent(messageKey: String, attachProgramIdentifier: Boolean) {
        try {
            withContext(Dispatchers.IO) {
                if (!attachProgramIdentifier) {
                    InAppMessaging.getInstance().triggerEvent(messageKey)
                } else {
                    // Suffix the key with the tenant's state abbreviation
                    val programIdentifier = profileRepository.fetchTenant()?.toState()?.abbreviation
                    // When the tenant or its state is null, the key is sent without a suffix.
                    val enrichedMessageKey =
                        if (programIdentifier != null) "${messageKey}_$programIdentifier" else messageKey

                    InAppMessaging.getInstance().triggerEvent(enrichedMessageKey)
                }
            }
        } catch (e: Exception) {
            // Failures from the tenant lookup or the trigger are logged and swallowed, so callers
            // never see an exception.
            Timber.e(e, "Error sending firebase in-app message")
        }
    }
}
