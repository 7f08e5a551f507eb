/*
 * Error callback that forwards each throwable it receives, unchanged, to the view model's
 * onRemoveCardError.
 */
package com.calviren.citylink.presentation.payment

class RemoveCardErrorHandler(private val viewModel: PaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.onRemoveCardError(p1)
    }
}
