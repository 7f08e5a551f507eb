/*
 * Models each state the balance screen can be in: loading, a full-screen error, or content.
 * Content has a prepaid and a postpaid variant. Both expose the toolbar, the optional cards,
 * brateRia and the account-change flag through abstract properties, so code can read those without
 * knowing the variant and branch only for variant-specific data.
 */
package com.calviren.citylink.features.home.balance.presentation.model

import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView

/**
 * Sealed, so a when over these states must handle Loading, Error and both Content variants.
 */
sealed class BalanceScreenViewState {

    /**
     * A singleton because the loading state carries no data.
     */
    object Loading : BalanceScreenViewState()


    /**
     * Wraps the state to pass to the full-screen error widget.
     */
    data class Error(
        val errorState: FullScreenErrorView.ViewState,
    ) : BalanceScreenViewState()


    /**
     * Also sealed, so Prepaid and Postpaid are its only subtypes.
     */
    sealed class Content : BalanceScreenViewState() {
        abstract val toolbarViewState: ToolbarViewState
        /**
         * Each nullable card property may be null independently.
         */
        abstract val natDebtCard: NatDebtCardViewData?
        abstract val setUpFastAuthCard: SetUpFastAuthCardViewData?
        abstract val healthCheckCard: HealthCheckCardViewData?
        abstract val marketingCard: MarketingCardViewData?
        abstract val brateRia: BalanceBrateRiaPayload?
        abstract val setUpAccountChangeCard: Boolean

        /**
         * Beyond the shared properties, Prepaid adds a prepaid balance summary and three optional
         * auto-payment related cards.
         */
        data class Prepaid(
            override val toolbarViewState: ToolbarViewState,
            override val healthCheckCard: HealthCheckCardViewData?,
            override val marketingCard: MarketingCardViewData?,
            override val natDebtCard: NatDebtCardViewData?,
            override val setUpFastAuthCard: SetUpFastAuthCardViewData?,
            override val brateRia: BalanceBrateRiaPayload?,
            override val setUpAccountChangeCard: Boolean,
            val balanceSummary: PrepaidBalanceSummaryViewState,
            val lastAutoPaymentCard: PrepaidLastAutoPaymentCardViewData?,
            val setUpAutoPayIntroCard: SetUpAutoPayCardViewData?,
            val prepaidAutoTopUpCard: PrepaidAutoTopUpCardData?,
        ) : Content()

        /**
         * Beyond the shared properties, Postpaid adds only its own balance summary type.
         */
        data class Postpaid(
            override val toolbarViewState: ToolbarViewState,
            override val natDebtCard: NatDebtCardViewData?,
            override val setUpFastAuthCard: SetUpFastAuthCardViewData?,
            override val healthCheckCard: HealthCheckCardViewData?,
            override val marketingCard: MarketingCardViewData?,
            override val brateRia: BalanceBrateRiaPayload?,
            override val setUpAccountChangeCard: Boolean,
            val balanceSummary: PostpaidBalanceSummaryViewState,
        ) : Content()
    }
}
