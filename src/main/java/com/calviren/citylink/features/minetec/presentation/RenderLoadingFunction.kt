/*
 * Passes a loading flag to the fragment's renderLoading from within a coroutine.
 */
package com.calviren.citylink.features.minetec.presentation

private class RenderLoadingFunction(private val receiver: RewardsListFragment) {
    @Suppress("UnusedPrivateMember")
    suspend fun renderLoading(loading: Boolean) {
        receiver.renderLoading(loading)
    }
}
