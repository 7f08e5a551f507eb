/*
 * Saves a stored credit card as the profile's favourite payment method. The card is mapped to an
 * API payment method and sent through the manager's profile API with the profile's account and
 * agreement ids, and the payment method from that call is returned.
 */
package app.config

import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod

import app.mapper.toApiPaymentMethod

internal class CreateCreditCardPayment(
        private val card: CreditCard,
        private val manager: ProfileManager
    ) : (Profile) -> ApiPaymentMethod {

        override fun invoke(profile: Profile): ApiPaymentMethod {
            val paymentMethod = card.toApiPaymentMethod(
                PaymentType.FAVOURITE_CREDIT_CARD,
                false
            )
            // This throws NullPointerException when the profile has no agreementId or when the
            // trailing a() call yields null.
            return manager.profileApi
                .updateFavouriteCard(
                    profile.account.accountId,
                    profile.account.agreementId!!,
                    paymentMethod
                )
                .c()
                .a()!!
        }
    }
