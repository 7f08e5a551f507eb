/*
 * Registers a tokenised card as the profile's favourite payment method. The expiry and token
 * become a FAVOURITE_CREDIT_CARD method that is posted through updateFavouriteCard with the
 * account and agreement ids, and the ApiPaymentMethod from the response is returned.
 */
package app.config

import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod

import app.mapper.toCardPaymentMethod

internal class FavouriteCreditCardRequest(
        private val expiry: CreditCard.ExpiryDate,
        private val token: String,
        private val manager: ProfileManager
    ) : (Profile) -> ApiPaymentMethod {
        override fun invoke(profile: Profile): ApiPaymentMethod {
            val paymentMethod = toCardPaymentMethod(PaymentType.FAVOURITE_CREDIT_CARD, expiry, token)
            // A profile without an agreementId, or a null from a(), throws NullPointerException
            // here.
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
