/*
 * Collects a flow only while the fragment's view lifecycle is at least the given state, passing
 * each value to the suspending block.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import midaza.FunctionCollector
import kotlinx.coroutines.flow.Flow

class ObserveWithLifecycleContinuationEighth(
    private val flow: Flow<Any?>,
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val block: suspend (Any?) -> Unit,
) {
    /**
     * Suspends until the flow ends or the caller is cancelled, and restarts collection each time
     * the lifecycle re-enters the state.
     */
    suspend fun invokeSuspend() {
        flow.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
            state
        ).collect { block(it) }
    }
}
