/*
 * Chooses how to update a profile's credit card and returns the resulting CompletableSource.
 * Legacy users go through the manager's legacy direct-debit or favourite-card call, depending on
 * the top-up type. All other users go through updateCardOnGalileo with the payment method id.
 */
package app.config

import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktdomain.model.Profile

import io.reactivex.CompletableSource

internal class UpdateCreditCardForProfile(
        private val type: TopUpType,
        private val manager: ProfileManager,
        private val expiry: CreditCard.ExpiryDate,
        private val cardToken: String?,
        private val paymentMethodId: String?,
        private val cardValue: String?
    ) : (Profile) -> CompletableSource {
        override fun invoke(profile: Profile): CompletableSource = if (profile.isLegacyUser) {
            when (type) {
                // The legacy path needs cardToken, and a null token throws NullPointerException.
                // AUTO updates the direct-debit card and MANUAL updates the favourite card.
                TopUpType.AUTO -> manager.legacyDirectDebitCard(expiry, cardToken!!)
                TopUpType.MANUAL -> manager.legacyFavouriteCard(expiry, cardToken!!)
            }
        } else {
            // On the non-legacy path, a missing paymentMethodId throws IllegalArgumentException
            // with this message. cardValue and cardToken are passed through and may be null.
            requireNotNull(paymentMethodId) {
                "paymentMethodId must be non-null when updating credit card on Galileo"
            }
            manager.updateCardOnGalileo(
                profile.account.accountId,
                paymentMethodId,
                expiry,
                cardValue,
                cardToken,
                type
            )
        }
    }
