/*
 * Passes each view model navigation event to the fragment's navigate, suspending while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class NavigateFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(action: RewardListViewModel.NavigationEvent) {
        receiver.navigate(action)
    }
}
