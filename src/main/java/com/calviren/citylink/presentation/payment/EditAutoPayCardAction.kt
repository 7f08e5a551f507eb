/*
 * Click callback that forwards to the view model's auto-pay card edit handler, directly or when
 * invoked.
 */
package com.calviren.citylink.presentation.payment

class EditAutoPayCardAction(private val viewModel: PaymentViewModel) : () -> Unit {
    fun editAutoPayCard() {
        viewModel.onEditAutoPayCardButtonClicked()
    }

    override fun invoke() {
        editAutoPayCard()
    }
}
