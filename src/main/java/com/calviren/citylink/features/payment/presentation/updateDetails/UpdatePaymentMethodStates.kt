package com.calviren.citylink.features.payment.presentation.updateDetails

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.tuui.model.Message
import com.calviren.linkt.R
import java.math.BigDecimal

/**
 * The card form: the saved card to prefill (null for an empty form), whether the card/bank switch
 * is shown, and the postpaid auto debit notice (null when none applies).
 */
class CardFormState(
    val topUpNowAmount: BigDecimal?,
    val cardDetails: CreditCard?,
    val tenant: Tenant,
    val isShowPaymentMethodOptions: Boolean,
    @StringRes val postPaidAutoDebitMessageResId: Int?,
    val isPaymentMethodAlreadyExists: Boolean,
    val isPostPaidAccount: Boolean,
    val isLegacyUser: Boolean,
) : UpdatePaymentMethodViewModel.FormState(null) {
    override fun getScreenTitleResId(): Int = methodScreenTitle(isPaymentMethodAlreadyExists)
}

/**
 * The bank account form: the saved account to prefill (null for an empty form) and the postpaid
 * auto debit notice (null when none applies).
 */
class BankFormState(
    val bankAccount: BankAccount?,
    val tenant: Tenant,
    @StringRes val postPaidAutoDebitMessageResId: Int?,
    val isPaymentMethodAlreadyExists: Boolean,
    val isLegacyUser: Boolean,
) : UpdatePaymentMethodViewModel.FormState(null) {
    override fun getScreenTitleResId(): Int = methodScreenTitle(isPaymentMethodAlreadyExists)
}

/**
 * The profile could not be loaded; shown full screen with a retry.
 */
class ErrorState(
    @StringRes val errorTitle: Int,
    @StringRes val errorMessage: Int,
    @DrawableRes val errorIcon: Int,
) : UpdatePaymentMethodViewModel.FormState(null)

private fun methodScreenTitle(isPaymentMethodAlreadyExists: Boolean): Int =
    if (isPaymentMethodAlreadyExists) R.string.update_method_detail_screen_title else R.string.add_method_detail_screen_title

/** Close the screen without a result message. */
object CancelAction : UpdatePaymentMethodViewModel.ActionEvent(null)

/** The method was saved; go on to pay the pending top up amount. */
class TopUpNowAction(
    val topUpAmount: BigDecimal,
    val topUpType: TopUpType,
) : UpdatePaymentMethodViewModel.ActionEvent(null)

/** The method was saved; close the screen handing this message back to the caller. */
class ShowTransientMessage(
    val messageRes: Message.TransientRes,
) : UpdatePaymentMethodViewModel.ActionEvent(null)

/** Show the card surcharge information for the tenant. */
class OpenTenantAction(
    val tenant: Tenant,
) : UpdatePaymentMethodViewModel.ActionEvent(null)
