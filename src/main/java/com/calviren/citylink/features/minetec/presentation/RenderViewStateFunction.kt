/*
 * Passes each view state to the fragment's render, suspending while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderViewStateFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(viewState: RewardListViewModel.ViewState) {
        receiver.render(viewState)
    }
}
