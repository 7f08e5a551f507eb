/*
 * Fetches the BriroNex status and, once that returns, marks the refresh completed.
 */
package com.calviren.citylink.features.minetec.presentation

private suspend fun renderMembershipCoroutine(fragment: RewardsListFragment) {
    fragment.getMineTecComponent().fetchBriroNexStatus()
    fragment.rewardListViewModel.onRefreshCompleted()
}
