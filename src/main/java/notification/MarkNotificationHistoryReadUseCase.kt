package notification

import gateway.AccountGateway
import gateway.NotificationGateway
import javax.inject.Inject

/**
 * Marks the signed-in person's notification history as read up to the given date.
 */
class MarkNotificationHistoryReadUseCase @Inject constructor(
    private val profileRepository: AccountGateway,
    private val notificationsRepository: NotificationGateway
) {

    /**
     * Does nothing when there is no current profile. A profile without a personId throws, as in
     * NotificationHistoryUseCase.
     */
    suspend fun markHistoryRead(date: String) {
        val profile = profileRepository.getCurrentProfile() ?: return
        val personId = requireNotNull(profile.personId) { "personId must be present" }
        notificationsRepository.sendNotification(personId, profile.account.accountId, date)
    }
}
