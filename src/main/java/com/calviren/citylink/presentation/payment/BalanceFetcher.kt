/*
 * Asks the view model's balance use case for a fresh balance result for the profile's account and
 * tenant, suspending until it returns.
 */
package com.calviren.citylink.presentation.payment

import app.account.balance.BalanceDisplayUseCase
import com.calviren.lib.linktdomain.model.Profile

class BalanceFetcher(private val model: PaymentViewModel, private val profile: Profile) {
    suspend fun fetch(): BalanceDisplayUseCase.Result {
        return model.getUpdateProfileAccountBalanceUseCase.execute(BalanceDisplayUseCase.Params(profile.account, profile.tenant))
    }
}
