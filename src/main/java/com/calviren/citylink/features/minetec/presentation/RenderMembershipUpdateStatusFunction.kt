/*
 * Passes each BriroNex update status to the fragment's renderBriroNexUpdateStatus, suspending
 * while it runs.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderMembershipUpdateStatusFunction(private val receiver: RewardsListFragment) {
    suspend operator fun invoke(status: RewardListViewModel.BriroNexUpdateStatus) {
        receiver.renderBriroNexUpdateStatus(status)
    }
}
