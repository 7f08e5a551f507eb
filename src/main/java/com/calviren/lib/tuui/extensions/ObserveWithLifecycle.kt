package com.calviren.lib.tuui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while [owner] is at least in [minState]; collection stops below it and
 * restarts when it is reached again.
 */
fun <T> Flow<T>.observeWithLifecycle(
    owner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    flowWithLifecycle(owner.lifecycle, minState).collect { block(it) }
}

/** For a fragment, the collection follows its view's lifecycle. */
fun <T> Flow<T>.observeWithLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
): Job = observeWithLifecycle(fragment.viewLifecycleOwner, minState, block)
