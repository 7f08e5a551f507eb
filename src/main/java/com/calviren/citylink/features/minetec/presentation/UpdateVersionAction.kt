/*
 * Accepts, through the fragment's view model, the terms and conditions version held by a
 * membership terms state, passing true alongside it.
 */
package com.calviren.citylink.features.minetec.presentation

private class UpdateVersionAction(
    private val fragment: RewardsListFragment,
    private val state: RewardListViewModel.BriroNexViewState
) : () -> Unit {
    override fun invoke() {
        fragment.rewardListViewModel.acceptTermsAndConditions(
            (state as RewardListViewModel.BriroNexViewState.MembershipTermsAndConditions).termsAndConditions.version,
            true
        )
    }
}
