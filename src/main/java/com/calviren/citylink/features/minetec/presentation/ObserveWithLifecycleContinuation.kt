package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observes a flow with a given lifecycle state. In case we want to collect from this flow only in
 * certain states of the view's lifecycle.
 */
suspend fun <T> Flow<T>.observeWithLifecycleContinuation(
    fragment: Fragment,
    state: Lifecycle.State,
    collectToUi: suspend (T) -> Unit,
) {
    // Tied to the view's lifecycle, not the fragment's; reading it before the view exists throws.
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Suspends until the view is destroyed, pausing collection below the given state and
    // restarting it above.
    flowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = state,
    ).collect(collectToUi)
}
