/*
 * Turns the tapped action captured at construction into a one-off screen effect, ignoring the
 * argument passed in.
 */
package com.calviren.citylink.presentation.payment

import com.calviren.lib.tuui.model.Action

class ActionHandler(private val action: Action, private val viewModel: PaymentViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Call posts a call effect with its number, VisitUrl an open-url effect, and any other
        // action does nothing.
        when (action) {
            is Action.Call -> viewModel.effectChannel.post(PaymentViewModel.Effect.CallEffect(action.number))
            is Action.VisitUrl -> viewModel.effectChannel.post(PaymentViewModel.Effect.OpenUrlEffect(action.url))
            else -> {}
        }
    }
}
