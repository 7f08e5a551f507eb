package com.calviren.citylink.features.payment.presentation.form

import com.calviren.lib.core.domain.model.BankAccount
import payment3.PaymentSelection

/**
 * The bank account form as the payment screens read it: the entered account and whether it is
 * complete and valid.
 */
interface BankAccountForm : PaymentSelection {
    override fun getPaymentMethod(): BankAccount

    fun isValid(): Boolean
}
