/*
 * Suspends while forwarding each MineTecComponent membership status, unchanged, to the view
 * model's onBriroNexStatusChange.
 */
package com.calviren.citylink.features.minetec.presentation

import app.rewards.usecases.MineTecComponent

private class MembershipStatusChangeFunction(private val viewModel: RewardListViewModel) {
    suspend operator fun invoke(status: MineTecComponent.MembershipStatus) {
        viewModel.onBriroNexStatusChange(status)
    }
}
