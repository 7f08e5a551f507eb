/*
 * Hands each BriroNex view state to the fragment's renderBriroNex, suspending while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderBriroNexFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(state: RewardListViewModel.BriroNexViewState) {
        receiver.renderBriroNex(state)
    }
}
