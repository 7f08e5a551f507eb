package app.payment.redaction

import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod

/**
 * The redaction functions of PaymentRedactor.kt under one name, for callers that name it.
 */
object PaymentRedactor {

    @JvmStatic
    fun redactCreditCard(creditCard: CreditCard): CreditCard = creditCard.redactCreditCard()

    @JvmStatic
    fun redactPaymentMethod(paymentMethod: PaymentMethod): PaymentMethod = paymentMethod.redactPaymentMethod()
}
