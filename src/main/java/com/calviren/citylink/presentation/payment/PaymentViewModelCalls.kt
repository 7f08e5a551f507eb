package com.calviren.citylink.presentation.payment

import app.account.balance.BalanceDisplayUseCase
import app.payment.creditcard.AmountDueUseCase
import app.payment.creditcard.PaymentMethodSaver
import app.payment.creditcard.TopUpPaymentManager
import async.invoke
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import io.reactivex.Completable
import io.reactivex.Single
import com.calviren.lib.core.domain.model.PaymentReceipt
import java.math.BigDecimal
import kotlinx.coroutines.rx2.rxSingle

/**
 * The amount the payment screen asks for when the amount is not editable: the amount due, raised
 * to the minimum unless the product is prepaid. No amount due counts as zero.
 */
suspend fun AmountDueUseCase.getMinimumAmount(profile: Profile): BigDecimal =
    this(
        AmountDueUseCase.Params(
            profile.account.balance?.amountDue?.amount ?: BigDecimal.ZERO,
            profile.account.productType.isPrepaid,
        )
    )

/** Pays with a card typed into the form; order ids are not regenerated. */
fun TopUpPaymentManager.payWithNewCard(
    tenant: Tenant,
    account: Account,
    amount: BigDecimal,
    card: CreditCard,
): Single<PaymentReceipt> = payWithCreditCard(tenant, account, amount, card, false)

/**
 * Pays with a saved card. The store reference travels inside the card itself, so the gateway
 * gets it through [card].
 */
@Suppress("UNUSED_PARAMETER")
fun TopUpPaymentManager.payWithSavedCard(
    tenant: Tenant,
    account: Account,
    amount: BigDecimal,
    card: CreditCard,
    paymentMethodId: String,
    storeReferenceId: String,
): Single<PaymentReceipt> = payWithPaymentMethod(tenant, account, amount, card, paymentMethodId, false)

/** Pays with a saved method that is not a card (a bank account). */
fun TopUpPaymentManager.payWithSavedPaymentMethod(
    tenant: Tenant,
    account: Account,
    amount: BigDecimal,
    paymentMethod: PaymentMethod,
    paymentMethodId: String,
): Single<PaymentReceipt> = payWithPaymentMethod(tenant, account, amount, paymentMethod, paymentMethodId, false)

/** Saves the card as the auto top-up method, keeping the current trigger and top-up amounts. */
fun PaymentMethodSaver.replaceAutoTopUpCard(card: CreditCard): Completable =
    saveOrReplaceAutoPayment(card, null, null)

/** Saves the card as the favourite (manual top-up) card. */
fun PaymentMethodSaver.replaceFavouriteCard(card: CreditCard): Completable =
    saveOrReplaceManualPayment(card)

/** Works out the balance to show for a freshly loaded profile, as a Single for Rx chains. */
fun BalanceDisplayUseCase.execute(profile: Profile): Single<BalanceDisplayUseCase.Result> =
    rxSingle { execute(BalanceDisplayUseCase.Params(profile.account, profile.tenant)) }
