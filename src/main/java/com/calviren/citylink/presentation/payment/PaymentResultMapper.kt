/*
 * Singleton function that wraps a payment receipt in a new payment result, leaving the result's
 * other fields at their defaults.
 */
package com.calviren.citylink.presentation.payment

import com.calviren.lib.core.domain.model.PaymentReceipt

object PaymentResultMapper : (PaymentReceipt) -> PaymentViewModel.PaymentResult {
    override fun invoke(p1: PaymentReceipt): PaymentViewModel.PaymentResult {
        return PaymentViewModel.PaymentResult(p1)
    }
}
