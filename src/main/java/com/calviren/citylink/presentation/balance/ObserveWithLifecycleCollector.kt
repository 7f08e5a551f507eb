/*
 * Suspends while collecting the flow, handing values to collector only while the fragment view is
 * at least activeState.
 */
package com.calviren.citylink.presentation.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<T>.observeWithLifecycle(
  fragment: Fragment,
  activeState: Lifecycle.State,
  crossinline collector: suspend (T) -> Unit,
) {
  // flowWithLifecycle cancels upstream below minActiveState and restarts it on return;
  // viewLifecycleOwner throws when no view exists.
  flowWithLifecycle(lifecycle = fragment.viewLifecycleOwner.lifecycle, minActiveState = activeState).collect { collector(it) }
}
