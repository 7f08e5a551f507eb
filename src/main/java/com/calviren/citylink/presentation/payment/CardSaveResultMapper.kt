/*
 * Returns a copy of the captured payment result with only its card-save flag replaced by the
 * boolean passed in.
 */
package com.calviren.citylink.presentation.payment

class CardSaveResultMapper(private val paymentResult: PaymentViewModel.PaymentResult) : (Boolean) -> PaymentViewModel.PaymentResult {
    override fun invoke(cardSaveSuccessful: Boolean) : PaymentViewModel.PaymentResult {
        return paymentResult.copy(cardSaveSuccessful = cardSaveSuccessful)
    }
}
