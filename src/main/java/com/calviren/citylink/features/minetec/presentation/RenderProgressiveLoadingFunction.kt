/*
 * Passes each loading state to the fragment's renderProgressiveLoading, suspending while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderProgressiveLoadingFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(state: RewardListViewModel.LoadingState) {
        receiver.renderProgressiveLoading(state)
    }
}
