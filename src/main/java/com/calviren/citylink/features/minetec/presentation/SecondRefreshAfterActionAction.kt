/*
 * Runs a service error's own action, then reopens the reward web view.
 */
package com.calviren.citylink.features.minetec.presentation

private class SecondRefreshAfterActionAction(
    private val error: RewardListViewModel.WebErrors,
    private val fragment: RewardsListFragment
) : () -> Unit {
    override fun invoke() {
        (error as RewardListViewModel.WebErrors.ServiceError).action.invoke()
        // Uses the fragment's rewardId and weblinkUrl as they are at invoke time.
        fragment.openRewardWebViewFor(fragment.rewardId, fragment.weblinkUrl)
    }
}
