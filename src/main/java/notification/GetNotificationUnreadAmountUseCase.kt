package notification

import kotlinx.coroutines.rx2.await

/**
 * The number of unread notifications among the signed-in account's latest ones (the badge on the balance tab): at
 * most params.value notifications are read. No unread one, or a history that cannot be fetched, gives Empty.
 */
class GetNotificationUnreadAmountUseCase(
    private val notificationHistoryUseCase: NotificationHistoryUseCase
) : NotificationsMviContract {

    override suspend fun execute(params: NotificationsMviContract.Params): NotificationsMviContract.Result {
        val history = try {
            notificationHistoryUseCase.getNotificationHistory(0, params.value).await()
        } catch (exception: Exception) {
            return NotificationsMviContract.Result.Empty.INSTANCE
        }
        val unread = history.history.count { !it.read }
        return if (unread > 0) NotificationsMviContract.Result.Success(unread) else NotificationsMviContract.Result.Empty.INSTANCE
    }
}
