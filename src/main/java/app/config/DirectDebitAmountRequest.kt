/*
 * Changes a profile's direct-debit top-up amount. It builds an ApiDirectDebitPaymentMethod with no
 * bank account and sends it through the manager's profile API, keyed by the account and agreement
 * ids, then returns the payment method that call yields.
 */
package app.config

import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount

import java.math.BigDecimal

internal class DirectDebitAmountRequest(
        private val amountValue: BigDecimal,
        private val enabled: Boolean,
        private val manager: ProfileManager
    ) : (Profile) -> ApiDirectDebitPaymentMethod {
        override fun invoke(it: Profile): ApiDirectDebitPaymentMethod {
            // Only the amount and the enabled state are filled in. A false enabled flag is mapped
            // to null, so false sends enabled as null rather than false, while true sends true.
            val paymentMethod = ApiDirectDebitPaymentMethod(
                bankAccount = null,
                topUpAmount = ApiCurrencyAmount(amountValue),
                enabled = if (enabled) true else null
            )
            // A profile without an agreementId, or a null from the final a() call, throws
            // NullPointerException.
            return manager.profileApi
                .updateDirectDebitMethod(
                    it.account.accountId,
                    it.account.agreementId!!,
                    paymentMethod
                )
                .c()
                .a()!!
        }
    }
