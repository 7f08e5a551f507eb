/*
 * Turns transaction-history, statement and filter interactions into analytics calls on the
 * injected tracker, holding no state between calls. Most methods build a fixed event and pass it
 * straight to trackEvent or trackScreenState. The events come from AnalyticsEventBuilder
 * category/action/label strings, ButtonEventFactory, ModalEventFactory or a ScreenState. The one
 * suspending path, trackFiltersSelected, first asks the labeler for a string describing the chosen
 * filter and date range, then reports it as an "Apply filter" button event. The share-statement
 * and rate-app methods only return a TextEvent and send nothing, leaving delivery to the caller.
 */
package app.financialtransactions.analytics

import app.analytics2.AnalyticsTracker
import app.analytics2.ButtonEventFactory
import app.analytics2.ModalEventFactory
import app.analytics2.ScreenState
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsEventBuilder
import app.transactions.DateRangeUseCase
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter
import transactions.filter.TransactionFilterLabeler

/**
 * Every event this class sends goes through analyticsComponent, while
 * getAnalyticsForSelectedFilters is used only by trackFiltersSelected.
 */
class FinancialTransactionsAnalytics(
    private val analyticsComponent: AnalyticsTracker,
    private val getAnalyticsForSelectedFilters: TransactionFilterLabeler
) {
    /**
     * Either argument may be null; both are wrapped as-is in Params, so how a missing filter or
     * date range is labelled is decided by the labeler, not here.
     */
    suspend fun trackFiltersSelected(filter: TransactionFilter?, dateRange: DateRangeUseCase.DateRangeResult?) {
        val selectedFilter = getAnalyticsForSelectedFilters.execute(TransactionFilterLabeler.Params(filter, dateRange))

        // The labeler's string becomes the "filtersApplied" property of the event.
        trackFiltersApplied(selectedFilter)
    }

    /**
     * Built with createEvent rather than buttonTapEvent, so unlike the Clear and Clear all taps it
     * carries no screenName property.
     */
    private fun trackFiltersApplied(filters: String) {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.createEvent(
                "Apply filter",
                mapOf("filtersApplied" to filters)
            )
        )
    }

    /**
     * The caller's cause fills the label slot, so the error reason is recorded instead of a fixed
     * string; only the action differs from trackStatementsError.
     */
    fun trackViewStatementError(cause: String) {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Account Statement interaction",
                "View Statement - Error",
                cause
            ).build()
        )
    }

    /**
     * Shares its category with trackViewStatementError and differs only in the action "Statements
     * - Error".
     */
    fun trackStatementsError(cause: String) {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Account Statement interaction",
                "Statements - Error",
                cause
            ).build()
        )
    }

    /**
     * Carries the same screenName as trackClearAllFilters, tying both to the filter options
     * screen.
     */
    fun trackFtoTooltipOk() {
        analyticsComponent.trackEvent(
            ModalEventFactory.INSTANCE.modalEvent(
                "Confirmation",
                "FTO tooltip",
                mapOf(
                    "CTAName" to "OK, got it",
                    "screenName" to "LA: History - Filter options"
                )
            )
        )
    }

    fun trackClearAllFilters() {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Clear all",
                mapOf(
                    "screenName" to "LA: History - Filter options"
                )
            )
        )
    }

    /**
     * Differs from trackClearAllFilters in name and screenName, which points at the transactions
     * list rather than the filter options screen.
     */
    fun trackClearFilters() {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Clear",
                mapOf(
                    "screenName" to "LA: History - transactions"
                )
            )
        )
    }

    fun trackFilterOptionsScreen() {
        analyticsComponent.trackScreenState(
            ScreenState(
                "History - Filter options",
            )
        )
    }

    /**
     * trackTransactionCacheError and trackSummaryTransactionCacheError send the same label; only
     * the action ("Transactions tab" vs "Summary tab") tells them apart.
     */
    fun trackTransactionCacheError() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Generic error - transaction data in cache"
            ).build()
        )
    }

    /**
     * The same label is sent by trackSummaryViewMoreTransactions under the "Summary tab" action.
     */
    fun trackViewMoreTransactions() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "View more transactions"
            ).build()
        )
    }

    fun trackInfoBannerHelp() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Info banner - View help article"
            ).build()
        )
    }

    fun trackDismissInfoBanner() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Dismiss info banner"
            ).build()
        )
    }

    fun trackMapSliceError() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Trip Details",
                "Generic error - View map slice"
            ).build()
        )
    }

    fun trackTripHelpCentre() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Trip Details",
                "Help centre"
            ).build()
        )
    }

    fun trackTripToolTip() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Trip Details",
                "Tool tip info"
            ).build()
        )
    }

    fun trackSaveTrip() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Trip Details",
                "Save trip"
            ).build()
        )
    }

    fun trackTripDetailsViewed() {
        analyticsComponent.trackScreenState(
            ScreenState(
                "History - trip details",
            )
        )
    }

    fun trackShareTrip() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Trip Details",
                "Share trip"
            ).build()
        )
    }

    fun trackViewTagStatus() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Trip Details",
                "View tag status"
            ).build()
        )
    }

    /**
     * The only event built from two arguments, so it has a category and action but no label.
     */
    fun trackSelectHelp() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Select Help"
            ).build()
        )
    }

    /**
     * Returns the event without tracking it; nothing reaches analyticsComponent unless the caller
     * sends it.
     */
    fun createStatementShareEvent(): AnalyticsEvent.TextEvent {
        return AnalyticsEvent.TextEvent(
            "Account Statement interaction",
            "View Statement",
            "Share Statement"
        )
    }

    fun trackStatementDownloaded() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Account Statement interaction",
                "View Statement",
                "Statement downloaded"
            ).build()
        )
    }

    fun trackStatementViewerScreen() {
        analyticsComponent.trackScreenState(
            ScreenState(
                "History - statement viewer",
            )
        )
    }

    /**
     * The three rate-app events share category and action and differ only in the label naming the
     * dialog button pressed.
     */
    fun createRateAppDontShowEvent(): AnalyticsEvent.TextEvent {
        return AnalyticsEvent.TextEvent(
            "Account Statement interaction",
            "View rate app dialog",
            "Don't show again button"
        )
    }

    fun createRateAppLetsGoEvent(): AnalyticsEvent.TextEvent {
        return AnalyticsEvent.TextEvent(
            "Account Statement interaction",
            "View rate app dialog",
            "Let's go button"
        )
    }

    fun createRateAppRemindLaterEvent(): AnalyticsEvent.TextEvent {
        return AnalyticsEvent.TextEvent(
            "Account Statement interaction",
            "View rate app dialog",
            "Remind later button"
        )
    }

    /**
     * buttonTapEvent is given only a name here, so this tap has no screenName property.
     */
    fun trackFilterTapped() {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Filter",
            )
        )
    }

    fun trackNoFilterTransactionsScreen() {
        analyticsComponent.trackScreenState(
            ScreenState(
                "History - no filter transactions",
            )
        )
    }

    fun trackNoTransactionsFullScreen() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Summary tab",
                "No transactions full screen"
            ).build()
        )
    }

    fun trackSummaryTransactionCacheError() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Summary tab",
                "Generic error - transaction data in cache"
            ).build()
        )
    }

    /**
     * Pairs with trackSummaryTransactionCacheError; the label separates an error with cached data
     * from one without.
     */
    fun trackSummaryNoCacheError() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Summary tab",
                "Generic error - no transaction data in cache"
            ).build()
        )
    }

    fun trackViewMonthTransactions() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Summary tab",
                "View transactions for month"
            ).build()
        )
    }

    fun trackSummaryViewMoreTransactions() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Summary tab",
                "View more transactions"
            ).build()
        )
    }

    /**
     * trackFilterAll, trackFilterTopUps and trackFilterTrips differ only in their label.
     */
    fun trackFilterAll() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Filter All"
            ).build()
        )
    }

    fun trackFilterTopUps() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Filter top ups/payments"
            ).build()
        )
    }

    fun trackFilterTrips() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Filter Trips"
            ).build()
        )
    }

    fun trackTransactionsNoCacheError() {
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Transaction History",
                "Transactions tab",
                "Generic error - no transaction data in cache"
            ).build()
        )
    }

    private companion object
}
