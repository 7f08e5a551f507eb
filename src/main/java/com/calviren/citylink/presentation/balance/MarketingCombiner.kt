/*
 * Implements RxJava's Function4 by casting its four inputs to the notices, auto-payment and
 * payload resources and the marketing config. It then packs them, together with the profile fixed
 * at construction, into BalanceScreenData.
 */
package com.calviren.citylink.presentation.balance

import com.calviren.citylink.config.domain.model.MarketingConfig
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt

// Combines the loaded resources with the given profile into the balance screen data.
class MarketingCombiner<T1, T2, T3, T4, R>(
    private val profile: Profile,
) : io.reactivex.functions.Function4<T1, T2, T3, T4, R> {

    /**
     * The arguments must arrive as notices, auto payment, payload, config. A wrong type in t4
     * throws ClassCastException at once, but the Resource casts check only the outer type. A wrong
     * payload type therefore fails later, where it is used, and the cast to R is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1 & Any, t2: T2 & Any, t3: T3 & Any, t4: T4 & Any): R & Any {
        val marketingConfig = t4 as MarketingConfig
        val brateRiaResource = t3 as Resource<BalanceBrateRiaPayload>
        val lastAutoPaymentResource = t2 as Resource<AutoPaymentReceipt>
        val natDebtInfoResource = t1 as Resource<OutstandingNotices>
        return BalanceViewModel.BalanceScreenData(
            profile,
            natDebtInfoResource,
            lastAutoPaymentResource,
            brateRiaResource,
            marketingConfig
        ) as (R & Any)
    }
}
