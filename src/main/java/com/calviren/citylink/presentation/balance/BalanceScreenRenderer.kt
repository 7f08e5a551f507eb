/*
 * Callback that hands each BalanceScreenViewState it receives, unchanged, to the fragment's render
 * method.
 */
package com.calviren.citylink.presentation.balance

import com.calviren.citylink.features.home.balance.presentation.model.BalanceScreenViewState

internal class BalanceScreenRenderer(private val receiver: BalanceFragment) : (BalanceScreenViewState) -> Unit {
  override fun invoke(p1: BalanceScreenViewState) = receiver.render(p1)
}
