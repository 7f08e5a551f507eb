/*
 * Holds home-screen state in three StateFlows fed by coroutines in viewModelScope. Construction
 * launches a rewards fetch, a notifications-enabled check and a membership status fetch with
 * isCacheValid true; these run concurrently, so the flows may update in any order.
 */
package com.calviren.citylink.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gateway.NotificationGateway
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.rewards.usecases.RewardsEnabledUseCase
import app.rewards.usecases.MineTecComponent

class HomeViewModel(
    private val mineTecComponent: MineTecComponent,
    private val hasNewRewardsUseCase: RewardsEnabledUseCase,
    private val notificationsRepository: NotificationGateway
) : ViewModel() {
    private val _rewards = MutableStateFlow(false)
    val rewards = _rewards.asStateFlow()

    /**
     * Null until the notification check finishes, so observers can tell "not yet known" apart from
     * false.
     */
    private val _notificationPermission = MutableStateFlow<Boolean?>(null)
    val notificationPermission = _notificationPermission.asStateFlow()

    /**
     * Goes from null to Unit when signalRewardAccepted is called; nothing here sets it back to
     * null.
     */
    private val _rewardAccepted = MutableStateFlow<Unit?>(null)
    val rewardAccepted = _rewardAccepted.asStateFlow()

    init {
        fetchRewards()
        askNotificationPermission()
    }

    private fun askNotificationPermission() {
        viewModelScope.launch {
            _notificationPermission.emit(notificationsRepository.isNotificationsEnabled())
        }
        getMembershipDetails(true)
    }

    /**
     * The new-rewards flag is computed only after fetchRewards returns, because both run in the
     * same coroutine.
     */
    private fun fetchRewards() = viewModelScope.launch {
        mineTecComponent.fetchRewards()
        _rewards.emit(hasNewRewardsUseCase.execute(Unit))
    }

    fun getMembershipDetails(isCacheValid: Boolean) = viewModelScope.launch {
        mineTecComponent.fetchBriroNexStatus(isCacheValid)
    }

    fun signalRewardAccepted() {
        _rewardAccepted.value = Unit
    }

    fun refreshRewards() {
        fetchRewards()
    }

    /**
     * Re-evaluates the flag without fetching rewards again.
     */
    fun onRewardAccepted() = viewModelScope.launch {
        _rewards.emit(hasNewRewardsUseCase.execute(Unit))
    }
}
