/*
 * Fetches the rewards and, once that returns, marks the refresh completed.
 */
package com.calviren.citylink.features.minetec.presentation

private suspend fun renderRefreshCoroutine(fragment: RewardsListFragment) {
    fragment.getMineTecComponent().fetchRewards()
    fragment.rewardListViewModel.onRefreshCompleted()
}
