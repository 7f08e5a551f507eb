package prepaidcards

import com.calviren.citylink.ColorResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.payment.isExpired
import com.calviren.citylink.domain.model.payment.isExpiring
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidAutoTopUpCardData
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import javax.inject.Inject

/**
 * Builds the automatic payments card of the prepaid balance screen from the account's top-up
 * settings and its last automatic payment.
 */
class PrepaidAutoTopUpCardBuilder @Inject constructor() {

    /**
     * Null when the account does not top up automatically; the set-up card is shown instead. The
     * payment settings button is highlighted after a failed automatic payment or when the card has
     * expired.
     */
    fun build(account: Account, lastAutoPayment: AutoPaymentReceipt?): PrepaidAutoTopUpCardData? {
        val topUpSettings = account.topUpSettings
        if (topUpSettings == null || !topUpSettings.isAutoTopUp) return null
        val paymentMethod = when (val method = topUpSettings.autoTopUpPaymentMethod) {
            is BankAccount -> PrepaidAutoTopUpCardData.PaymentMethod.BankAccount(method.accountNumber)
            is CreditCard -> PrepaidAutoTopUpCardData.PaymentMethod.Card(
                method.number,
                method.typeInfo.cardType,
                cardError(method)
            )
            else -> null
        }
        val expiredCard = (topUpSettings.autoTopUpPaymentMethod as? CreditCard)?.isExpired == true
        return PrepaidAutoTopUpCardData(
            paymentMethod = paymentMethod,
            topUpStatus = PrepaidAutoTopUpCardData.TopupInfo(
                topupAmount = topUpSettings.topUpAmount,
                topupTrigger = topUpSettings.topUpTrigger
            ),
            highlightPaymentSettingsButton = lastAutoPayment is AutoPaymentReceipt.Failed || expiredCard
        )
    }

    private fun cardError(card: CreditCard): PrepaidAutoTopUpCardData.PaymentMethod.Card.Error? = when {
        card.isExpired -> PrepaidAutoTopUpCardData.PaymentMethod.Card.Error(
            StringResourceIds.cardExpiredMessage,
            ColorResourceIds.statusOverdue
        )
        card.isExpiring -> PrepaidAutoTopUpCardData.PaymentMethod.Card.Error(
            StringResourceIds.cardExpiringMessage,
            ColorResourceIds.statusAttention
        )
        else -> null
    }
}
