/*
 * No-argument callback that passes a click to the model's onTopUpClicked.
 */
package com.calviren.citylink.presentation.balance

internal class TopUpClickHandler(
    private val model: BalanceViewModel,
) : () -> Unit {

    override fun invoke() {
        model.onTopUpClicked()
    }
}
