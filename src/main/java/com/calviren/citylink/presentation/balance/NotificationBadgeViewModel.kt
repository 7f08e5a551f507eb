package com.calviren.citylink.presentation.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.time2.DateFormatter
import app.ui.navigation.AnalyticsTracker
import ui2.SingleEventLiveData
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.Feature
import com.calviren.lib.core.domain.exception.DomainException
import gateway.ConfigGateway
import account.Clock2
import kotlinx.coroutines.launch
import notification.MarkNotificationHistoryReadUseCase
import notification.NotificationsMviContract

/**
 * Badge count starts at zero and is loaded once, when the ViewModel is created.
 */
class NotificationBadgeViewModel(
    private val configRepository: ConfigGateway,
    private val analyticsService: AnalyticsTracker,
    private val getNotificationUnreadAmountUseCase: NotificationsMviContract,
    private val markNotificationHistoryReadUseCase: MarkNotificationHistoryReadUseCase,
    private val getCurrentDateUseCase: Clock2
) : ViewModel() {

    private val stateLiveData = SingleEventLiveData<BadgeState>()
    val badgeState: LiveData<BadgeState> get() = stateLiveData

    private val countLiveData = MutableLiveData<Int>(0)
    val badgeCount: LiveData<Int> get() = countLiveData

    init {
        getNotificationUnreadAmount()
    }

    /**
     * Picks badge visibility from the road-alerts feature toggle. Any exception while reading the
     * toggle results in Hidden.
     */
    private suspend fun goToNextScreen() {
        stateLiveData.value = try {
            when (configRepository.isFeatureEnabled(Feature.TOGGLE_ROAD_ALERTS_ENABLED)) {
                true -> BadgeState.Hidden
                else -> BadgeState.Shown
            }

        } catch (exception: Exception) {
            BadgeState.Hidden
        }
    }

    /**
     * Returns true only if markHistoryRead completed without throwing. Only DomainException is
     * caught and logged; other exceptions propagate to the launching coroutine.
     */
    private suspend fun markNotificationsAsRead(): Boolean {
        return try {
            // Today's date from the injected clock is formatted before being passed as the read
            // marker.
            val currentDateFormatted = DateFormatter.formatDate(
                getCurrentDateUseCase.currentDate()
            )
            markNotificationHistoryReadUseCase.markHistoryRead(date = currentDateFormatted)
            true
        } catch (exception: DomainException) {
            Timber.e(
                exception,
                "Mark notifications as read error with error message: ${exception.message}"
            )
            false
        }
    }

    /**
     * Analytics is tracked before any coroutine work, so it is recorded even if later steps fail.
     */
    fun onNotificationBadgeClicked() {
        analyticsService.trackResourceEvent(
            StringResources.notificationBadgeEventCategory,
            StringResources.notificationBadgeEventAction,
            StringResources.notificationBadgeEventLabel,
        )
        viewModelScope.launch {
            goToNextScreen()
            // Marking as read happens after the badge state update, so the state is set even when
            // marking fails.
            val markNotificationSucceeded = markNotificationsAsRead()
            if (markNotificationSucceeded) {
                // The count is cleared only on success; after a failure the previous unread count
                // stays visible.
                setBadgeCount(count = 0)
            }
        }
    }

    /**
     * The fetch asks for at most 50 notifications.
     */
    private fun getNotificationUnreadAmount() {
        viewModelScope.launch {
            when (
                val result = getNotificationUnreadAmountUseCase.execute(
                    NotificationsMviContract.Params(
                        50
                    )
                )
            ) {
                is NotificationsMviContract.Result.Success -> {
                    setBadgeCount(result.value)
                }

                // An Empty result leaves the count unchanged, so it stays at its initial 0 unless
                // already set.
                is notification.NotificationsMviContract.Result.Empty -> Unit
            }
        }
    }

    private fun setBadgeCount(count: Int) {
        countLiveData.value = count
    }

    sealed class BadgeState {
        data object Hidden : BadgeState()
        data object Shown : BadgeState()
    }

    companion object

}
