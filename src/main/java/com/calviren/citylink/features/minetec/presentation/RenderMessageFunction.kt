/*
 * Passes each view model message event to the fragment's renderMessage, suspending while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderMessageFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(event: RewardListViewModel.MessageEvent) {
        receiver.renderMessage(event)
    }
}
