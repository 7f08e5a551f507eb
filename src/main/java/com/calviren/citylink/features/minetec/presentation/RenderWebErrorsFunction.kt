/*
 * Passes each web error to the fragment's renderWebErrors, suspending while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderWebErrorsFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(errors: RewardListViewModel.WebErrors) {
        receiver.renderWebErrors(errors)
    }
}
