/*
 * Collects a flow while the owner's lifecycle is at least the given state, handing each value to
 * the action.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow

import midaza.FunctionCollector

private suspend fun <T> Flow<T>.observeWithLifecycleCoroutine(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    action: suspend (T) -> Unit,
) {
    // Collection stops below that state and restarts when it is reached again.
    val collection = this@observeWithLifecycleCoroutine.flowWithLifecycle(owner.lifecycle, state)
    collection.collect { action(it) }
}
