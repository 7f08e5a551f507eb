/*
 * Decides, for each loaded profile, whether a finished payment also needs a balance refresh before
 * the captured payment result is emitted.
 */
package com.calviren.citylink.presentation.payment

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Profile
import cv.c
import io.reactivex.SingleSource
import io.reactivex.Single

class ProfilePaymentFlow(private val paymentResult: PaymentViewModel.PaymentResult, private val model: PaymentViewModel) : (Profile) -> SingleSource<out PaymentViewModel.PaymentResult> {
    override fun invoke(profile: Profile): SingleSource<out PaymentViewModel.PaymentResult> {
        // Pending accounts and legacy users skip the refresh and get the captured payment result
        // unchanged, in a single.
        return if (profile.account.status == Account.Status.ACCOUNT_PENDING || profile.isLegacyUser) {
            Single.just(paymentResult)
        } else {
            // Otherwise a fresh balance is fetched for the profile and handed to BalanceMapper,
            // and the last lambda supplies the unchanged captured payment result.
            c { BalanceFetcher(model, profile).fetch() }
                .A(BalanceMapper(model, paymentResult))
                .I { paymentResult }
        }
    }
}
