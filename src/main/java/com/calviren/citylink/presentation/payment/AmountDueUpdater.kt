/*
 * Loads the account's minimum amount due into the payment view model, then shows it as a
 * non-editable amount in the account's status color.
 */
package com.calviren.citylink.presentation.payment

import app.payment.creditcard.AmountDueUseCase
import app.time2.DateFormatter
import com.calviren.lib.linktdomain.model.Profile
import java.math.BigDecimal
import viewutil.AccountStatusMapper

class AmountDueUpdater(
    private val profile: Profile,
    private val model: PaymentViewModel,
) {
    suspend fun update() {
        var amountDue : BigDecimal? = null
        // With no balance or no amount due, amountDue stays null, so onAmountChanged is not
        // called, the shown amount is an empty string and the amount input is left as it was.
        profile.account.balance?.amountDue?.let { balance ->
            amountDue = model.getMinimumAmountUseCase.execute(AmountDueUseCase.Params(balance.amount, profile.account.productType.isPrepaid))
            model.onAmountChanged(amountDue.toString())
        }

        val statusColor = AccountStatusMapper.getStatusColorRes(profile.account.status)
        
        model.updatePaymentAmountState(
            PaymentViewModel.PaymentAmountState.NonEditablePaymentAmountState(
                amount = amountDue?.let { DateFormatter.format(it) } ?: "",
                isMinAmount = model.checkBelowMinimum(),
                color = statusColor
            )
        )
        // The input gets the raw decimal text, while the displayed amount above goes through
        // DateFormatter.
        amountDue?.let {
            model.amountInput.setValue(it.toString())
        }
    }
}
