package com.calviren.citylink.features.vehicles.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Extension to observe a flow only when the lifecycle is at least in a certain state.
 */
private fun <T> Flow<T>.observeWithLifecycle(
    appCompatActivity: AppCompatActivity,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
) {
    appCompatActivity.lifecycleScope.launch {
        // Collection stops when the lifecycle drops below minState and restarts when it is reached
        // again, so a cold flow is re-collected from its start.
        flowWithLifecycle(appCompatActivity.lifecycle, minState).collect(block)
    }
}
