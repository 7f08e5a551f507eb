/*
 * Callable object that pairs a view model with each rewards status it receives, usable as a
 * suspend function reference.
 */
package com.calviren.citylink.features.minetec.presentation

import app.rewards.usecases.MineTecComponent

class RewardFetchingStatusReference(
    val receiver: RewardListViewModel
) {
    suspend operator fun invoke(state: MineTecComponent.RewardsStatus) {
        RewardsListFragment.bridgeMembershipUpdate(receiver, state)
    }
}
