/*
 * Fetches the BriroNex status and, once that returns, marks the retry completed.
 */
package com.calviren.citylink.features.minetec.presentation

private suspend fun renderMembershipRetryCoroutine(fragment: RewardsListFragment) {
    fragment.getMineTecComponent().fetchBriroNexStatus()
    fragment.rewardListViewModel.onRetryCompleted()
}
