/*
 * Runs a connection error's own action, then reopens the reward web view.
 */
package com.calviren.citylink.features.minetec.presentation

private class RefreshAfterActionAction(
    private val error: RewardListViewModel.WebErrors,
    private val fragment: RewardsListFragment
) : () -> Unit {
    override fun invoke() {
        (error as RewardListViewModel.WebErrors.ConnectionError).action.invoke()
        // Uses the fragment's rewardId and weblinkUrl as they are at invoke time.
        fragment.openRewardWebViewFor(fragment.rewardId, fragment.weblinkUrl)
    }
}
