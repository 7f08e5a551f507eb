/*
 * Models the top-up choice made during sign-up as either a manual or an automatic top-up.
 * toTopUpType maps the concrete subtype to the shared TopUpType enum. The manual variant keeps
 * mutable fields and an optional credit card. The automatic variant is immutable; to change it, a
 * caller copies it into a Builder with newBuilder, sets new values and calls build, which rejects
 * any missing value.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcelable
import androidx.annotation.Keep
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.TopUpType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

sealed class TopUpDetails : Parcelable {
    abstract val triggerAmount: BigDecimal
    /**
     * Nullable here so the manual variant can leave payment unset, while the automatic variant
     * narrows it to a non-null PaymentMethod.
     */
    abstract val paymentMethod: PaymentMethod?

    fun toTopUpType(): TopUpType {
        // Because the class is sealed, this when needs no else branch; a new subtype will not
        // compile until it gets a branch.
        return when (this) {
            is AutoTopUpDetails -> {
                TopUpType.AUTO
            }
            is ManualTopUpDetails -> {
                TopUpType.MANUAL
            }
        }
    }

    @Keep
    @Parcelize
    data class ManualTopUpDetails(
        override var triggerAmount: BigDecimal,
        override var paymentMethod: CreditCard? = null
    ) : TopUpDetails()

    @Keep
    @Parcelize
    data class AutoTopUpDetails(
        val topUpAmount: BigDecimal,
        override val triggerAmount: BigDecimal,
        override val paymentMethod: PaymentMethod
    ) : TopUpDetails() {

        /**
         * Seeds a builder with the current values, so a single field can be changed, for example
         * newBuilder().topUpAmount(newAmount).build().
         */
        fun newBuilder() = Builder()
            .topUpAmount(topUpAmount)
            .triggerAmount(triggerAmount)
            .paymentMethod(paymentMethod)

        class Builder {
            // The private setters mean values change only through the chained setter methods
            // below.
            var topUpAmount: BigDecimal? = null
                private set
            var triggerAmount: BigDecimal? = null
                private set
            var paymentMethod: PaymentMethod? = null
                private set

            fun topUpAmount(topUpAmount: BigDecimal?): Builder {
                this.topUpAmount = topUpAmount
                return this
            }

            fun triggerAmount(triggerAmount: BigDecimal?): Builder {
                this.triggerAmount = triggerAmount
                return this
            }

            fun paymentMethod(paymentMethod: PaymentMethod?): Builder {
                this.paymentMethod = paymentMethod
                return this
            }

            // The checks run in a fixed order, so the first missing value decides the message;
            // Builder().topUpAmount(a).build() fails with "Trigger amount is required."
            fun build(): AutoTopUpDetails {
                if (topUpAmount == null) {
                    throw IllegalArgumentException("Top up amount is required.")
                }
                if (triggerAmount == null) {
                    throw IllegalArgumentException("Trigger amount is required.")
                }
                if (paymentMethod == null) {
                    throw IllegalArgumentException("Payment method is required.")
                }
                return AutoTopUpDetails(topUpAmount!!, triggerAmount!!, paymentMethod!!)
            }
        }
    }
}
