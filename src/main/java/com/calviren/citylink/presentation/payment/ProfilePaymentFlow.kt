package com.calviren.citylink.presentation.payment

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Profile
import cv.c
import ts.c0_2
import ts.y_2

class ProfilePaymentFlow(private val paymentResult: PaymentViewModel.PaymentResult, private val model: PaymentViewModel) : (Profile) -> c0_2<out PaymentViewModel.PaymentResult> {
    override fun invoke(profile: Profile): c0_2<out PaymentViewModel.PaymentResult> {
        // Pending accounts and legacy users never reach BalanceFetcher; they get paymentResult as
        // given.
        return if (profile.account.status == Account.Status.ACCOUNT_PENDING || profile.isLegacyUser) {
            y_2.z(paymentResult)
        } else {
            // Both BalanceMapper and the last lambda fall back to the same paymentResult.
            c { BalanceFetcher(model, profile).fetch() }
                .A(BalanceMapper(model, paymentResult))
                .I { paymentResult }
        }
    }
}
