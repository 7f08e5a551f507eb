/*
 * Callback that sets the swipe layout's refreshing indicator: true shows it, false hides it.
 */
package com.calviren.citylink.presentation.balance

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshingBinding(private val receiver: SwipeRefreshLayout) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) = receiver.setRefreshing(p1)
}
