/*
 * Sets a tokenised credit card as the profile's direct-debit method. The expiry and token are
 * mapped to a DIRECT_DEBIT_CREDIT_CARD payment method, which is sent with the profile's account
 * and agreement ids through the manager's profile API, and the resulting
 * ApiDirectDebitPaymentMethod is returned.
 */
package app.config

import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.linktdomain.model.Profile

import app.mapper.toDirectDebitCardPaymentMethod

internal class DirectDebitCreditCardRequest(
        private val expiry: CreditCard.ExpiryDate,
        private val token: String,
        private val manager: ProfileManager
    ) : (Profile) -> ApiDirectDebitPaymentMethod {
        override fun invoke(profile: Profile): ApiDirectDebitPaymentMethod {
            val paymentMethod = toDirectDebitCardPaymentMethod(PaymentType.DIRECT_DEBIT_CREDIT_CARD, expiry, token)
            // Both agreementId and the result of the trailing a() call are asserted non-null, so
            // either one missing throws NullPointerException.
            return manager.profileApi
                .updateDirectDebitMethod(
                    profile.account.accountId,
                    profile.account.agreementId!!,
                    paymentMethod
                )
                .c()
                .a()!!
        }
    }
