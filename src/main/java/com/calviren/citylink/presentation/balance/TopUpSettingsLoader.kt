/*
 * Callback that posts one balance event, chosen by the account's product type. CL_ACCES accounts
 * get AddAutoPaymentMethod carrying their top-up trigger and amount, and all other accounts get
 * SetUpAutoPay.
 */
package com.calviren.citylink.presentation.balance

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType

internal class TopUpSettingsLoader(
    private val account: Account?,
    private val model: BalanceViewModel,
) : () -> Unit {

    override fun invoke() {
        // A null account does not match CL_ACCES, so it leads to SetUpAutoPay. A CL_ACCES account
        // without top-up settings sends null trigger and amount.
        if (account?.productType == ProductType.LegacyProductType.CL_ACCES) {
            model.events.setValue(
                BalanceViewModel.BalanceEvent.AddAutoPaymentMethod(
                    account?.topUpSettings?.topUpTrigger,
                    account?.topUpSettings?.topUpAmount
                )
            )
        } else {
            model.events.setValue(BalanceViewModel.BalanceEvent.SetUpAutoPay)
        }
    }
}
