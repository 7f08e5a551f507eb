/*
 * Click callback that forwards to the view model's manual card edit handler, directly or when
 * invoked.
 */
package com.calviren.citylink.presentation.payment

class EditManualCardAction(private val viewModel: PaymentViewModel) : () -> Unit {
    fun editManualCard() {
        viewModel.onEditManualCardButtonClicked()
    }

    override fun invoke() {
        editManualCard()
    }
}
