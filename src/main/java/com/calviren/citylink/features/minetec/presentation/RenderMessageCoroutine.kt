/*
 * Fetches the rewards and, once that returns, marks the retry completed.
 */
package com.calviren.citylink.features.minetec.presentation

private suspend fun renderMessageCoroutine(fragment: RewardsListFragment) {
    fragment.getMineTecComponent().fetchRewards()
    fragment.rewardListViewModel.onRetryCompleted()
}
