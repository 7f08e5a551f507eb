/*
 * Function object that hands a fetched balance result, together with the captured payment result,
 * to the view model and returns the payment result it builds.
 */
package com.calviren.citylink.presentation.payment

import app.account.balance.BalanceDisplayUseCase

class BalanceMapper(private val model: PaymentViewModel, private val paymentResult: PaymentViewModel.PaymentResult) : (BalanceDisplayUseCase.Result) -> PaymentViewModel.PaymentResult {
    override fun invoke(balance: BalanceDisplayUseCase.Result): PaymentViewModel.PaymentResult {
        return model.runApplyBalanceUpdate(balance, paymentResult)
    }
}
