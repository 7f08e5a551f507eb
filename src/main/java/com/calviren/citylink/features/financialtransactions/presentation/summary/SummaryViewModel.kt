/*
 * Turns the transaction resource held by a shared HistoryViewModel into summary rows, one per
 * month plus a closing footer, and exposes them as LiveData. sharedViewModel must be assigned
 * before viewState or badgeCount is first read, because both read it. Each resource emission goes
 * through buildContentState, which walks back month by month from the current month to the month
 * of the cache's last update and totals trips and payments. buildViewState then picks Loading,
 * Empty, Content or FullScreenError from the resource type and whether any rows were built. User
 * actions are passed straight on to the shared view model.
 */
package com.calviren.citylink.features.financialtransactions.presentation.summary

import app.financialtransactions.analytics.FinancialTransactionsAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.ResourceIdsGroupThree
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import com.calviren.citylink.features.financialtransactions.domain.model.ErrorCause
import com.calviren.citylink.features.financialtransactions.domain.model.FinancialTransactionResource
import com.calviren.citylink.features.financialtransactions.domain.model.YearMonth
import com.calviren.citylink.features.financialtransactions.presentation.HistoryViewModel
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import app.time2.DateFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import transactioncache.TransactionCache
import resources.ResourceProvider
import app.transactions.CurrentMonthProvider
import app.transactions.TransactionsByDateGrouper
import java.math.BigDecimal
import java.util.Calendar

internal class SummaryViewModel(
    private val transactionsRepository: TransactionCache,
    private val analytics: FinancialTransactionsAnalytics,
    private val resources: ResourceProvider,
    private val groupTransactionsByMonthAndYear: TransactionsByDateGrouper,
    private val getCalendarWithOnlyCurrentMonthAndYearUseCase: CurrentMonthProvider,
) : ViewModel() {

    /**
     * Reading viewState or badgeCount before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: HistoryViewModel

    /**
     * Has no replay, so an error emitted while nothing collects errorFlow is lost and is not
     * delivered to a later collector.
     */
    private val errorChannel = MutableSharedFlow<ErrorCause>()
    val errorFlow = errorChannel.asSharedFlow()

    /**
     * Lazy, so the mapping is attached to sharedViewModel.transactions once, on first read, and
     * every later emission rebuilds the whole state from scratch.
     */
    val viewState: LiveData<ViewState> by lazy {
        val viewStateFlow = sharedViewModel.transactions.map { resource ->
            val state = buildContentState(resource)
            // Logs the chosen state's class name at error level on every emission.
            Timber.e(state.javaClass.simpleName)
            state
        }
        viewStateFlow
    }

    val badgeCount: LiveData<Int>
        get() = sharedViewModel.newTransactionCount

    fun onRetry() {
        analytics.trackSummaryViewMoreTransactions()
        sharedViewModel.refreshTransactions()
    }

    fun selectMonth(month: YearMonth) {
        sharedViewModel.openTransactionsList(month)
    }

    fun onPullToRefresh() {
        sharedViewModel.fetchTransactions()
    }

    /**
     * The summary stays empty when there is no data, when the account is cached with no
     * transactions, or when lastUpdated or allTransactions is null. In those cases buildViewState
     * falls back to a Loading, Empty or FullScreenError screen.
     */
    private fun buildContentState(transactionsResource: FinancialTransactionResource): ViewState {
        val summary = mutableListOf<SummaryState>()

        val data = transactionsResource.data
        if (data != null) {

            val lastUpdated = transactionsRepository.getLastUpdated(data.accountId)
            val isCached = transactionsRepository.isCached(data.accountId)
            val allTransactions = data.allTransactions

            if (isCached && (allTransactions.isNullOrEmpty())) {
                return buildViewState(transactionsResource, summary)
            } else if (lastUpdated != null && allTransactions != null) {
                val endDate = Calendar.getInstance().apply { time = lastUpdated }
                val allTransByMonth = groupTransactionsByMonthAndYear.groupByTransactionDate(allTransactions)
                // fromDate is changed in place by the loop below. It is also used as the lookup
                // key into allTransByMonth, so a month only finds its transactions when the
                // grouper's key equals it under Calendar.equals.
                val fromDate = getCalendarWithOnlyCurrentMonthAndYearUseCase.getCurrentMonth()

                summary.clear()

                // Months are added newest first. Example: if the current month is March and
                // lastUpdated falls in January of the same year, rows are built for March,
                // February and January. If lastUpdated is in a later month than the current one,
                // no month rows are built, and only the footer follows.
                while (fromDate.isOnOrAfterMonth(endDate)) {
                    val month = fromDate.get(Calendar.MONTH)
                    val year = fromDate.get(Calendar.YEAR)
                    val monthName = fromDate.time

                    summary += buildMonthSummary(
                        month = month,
                        year = year,
                        monthName = DateFormatter.format(monthName),
                        monthTransactions = allTransByMonth[fromDate] ?: emptyList(),
                        productType = sharedViewModel.productType.value
                    )

                    // Move to previous month
                    fromDate.add(Calendar.MONTH, -1)
                }

                // "View more" is offered only when the account is not cached. This is the same
                // check made at the top, repeated here.
                val enableViewMoreTransactions = !transactionsRepository.isCached(data.accountId)

                // Only a load in the BOTTOM direction counts as loading more; a TOP load is shown
                // as pull-to-refresh by buildViewState.
                val loadingMore = transactionsResource is FinancialTransactionResource.Loading &&
                        transactionsResource.direction == FinancialTransactionResource.Loading.Direction.BOTTOM

                // The footer is always appended in this branch, so the summary is never empty
                // here. Such states never become Loading, Empty or FullScreenError.
                summary += SummaryState.Footer(
                    enableViewMoreTransactions,
                    loadingMore,
                    getErrorActionText(transactionsResource),
                    errorMessage(transactionsResource)
                )
            }
        }

        return buildViewState(transactionsResource, summary)
    }

    private fun getErrorActionText(transactionsResource: FinancialTransactionResource): String {
        // errorMessage is non-empty only for an Error resource, so the error action text appears
        // only then.
        return if (errorMessage(transactionsResource).isNotEmpty()) {
            resources.getString(StringResourceIds.footer_action_on_error)
        } else {
            resources.getString(StringResourceIds.footer_action)
        }
    }

    private fun buildViewState(
        transactionsResource: FinancialTransactionResource,
        summary: MutableList<SummaryState>
    ): ViewState {
        return when (transactionsResource) {
            is FinancialTransactionResource.Loading -> {
                if (summary.isEmpty()) {
                    ViewState.Loading
                } else {
                    // Shows cached rows during a reload. The pull-to-refresh spinner shows only
                    // for TOP loads, and bottom loading is signalled through the footer's flag
                    // instead.
                    ViewState.Content(
                        items = summary,
                        isPullToRefreshLoading = transactionsResource.direction == FinancialTransactionResource.Loading.Direction.TOP,
                        isLoadingMore = false
                    )
                }
            }
            is FinancialTransactionResource.Success -> {
                if (summary.isEmpty()) {
                    // Tracked on every Success emission that produces no rows, not just the first.
                    analytics.trackNoTransactionsFullScreen()
                    ViewState.Empty
                } else {
                    ViewState.Content(summary)
                }
            }
            is FinancialTransactionResource.Error -> {
                if (summary.isEmpty()) {
                    analytics.trackSummaryNoCacheError()
                    ViewState.FullScreenError(transactionsResource.cause)
                } else {
                    // Launched so this non-suspending builder can emit. Rows already on screen
                    // stay visible, and the error reaches collectors of errorFlow as a one-off
                    // event.
                    viewModelScope.launch {
                        errorChannel.emit(transactionsResource.cause)
                    }
                    analytics.trackSummaryTransactionCacheError()
                    ViewState.Content(summary)
                }
            }
        }
    }

    /**
     * Compares year first, then month, and ignores the day. For example, January of the next year
     * counts as after any December, and any two dates in the same month compare as equal.
     */
    private fun Calendar.isOnOrAfterMonth(other: Calendar): Boolean {
        return get(Calendar.YEAR) > other.get(Calendar.YEAR) ||
                get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.MONTH) >= other.get(Calendar.MONTH)
    }

    private fun buildMonthSummary(
        month: Int,
        year: Int,
        monthName: String,
        monthTransactions: List<CachedTransaction>,
        productType: ProductType?
    ): SummaryState {
        // Legacy payments count whatever their status; non-legacy payments count only when
        // COMPLETED. sumPaymentAmounts applies the same rule, so the count and the total describe
        // the same payments.
        val tripCount = monthTransactions.count { it.transaction is FinancialTransaction.Trip }
        val paymentCount = monthTransactions.count {
            if (it.isLegacy) {
                it.transaction is FinancialTransaction.Payment
            } else {
                it.transaction is FinancialTransaction.Payment &&
                        (it.transaction as FinancialTransaction.Payment).status == FinancialTransaction.Payment.Status.COMPLETED
            }
        }
        // Trip amounts are summed as absolute values, while payment amounts are summed with their
        // sign as stored.
        val totalTripAmount = monthTransactions.sumTripAmounts()
        val totalAmount = monthTransactions.sumPaymentAmounts()

        return buildMonthItem(
            tripCount,
            paymentCount,
            monthName,
            year,
            month,
            totalTripAmount,
            totalAmount,
            productType
        )
    }

    private fun buildMonthItem(
        tripCount: Int,
        paymentCount: Int,
        monthName: String,
        year: Int,
        month: Int,
        totalTripAmount: BigDecimal,
        totalAmount: BigDecimal,
        productType: ProductType?
    ): SummaryState {
        // A month with no trips and no counted payments becomes EmptyMonth. For example, a month
        // holding only pending non-legacy payments shows as empty.
        return if (tripCount > 0 || paymentCount > 0) {

            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            val spentText = resources.getQuantityString(
                ResourceIdsGroupThree.trip_count,
                tripCount,
                tripCount
            )

            val fundedText = resources.getQuantityString(
                labelResId(productType),
                paymentCount,
                paymentCount
            )

            SummaryState.Month(
                monthName,
                spentText,
                totalTripAmount,
                fundedText,
                totalAmount,
                YearMonth(year, month)
            )
        } else {
            SummaryState.EmptyMonth(
                monthName,
                describeProductType(productType)
            )
        }
    }

    /**
     * A null product type is treated like a non-prepaid one.
     */
    private fun labelResId(productType: ProductType?) =
        if (productType?.isPrepaid == true) ResourceIdsGroupThree.prepaid_payment_count else ResourceIdsGroupThree.payment_count

    private fun List<CachedTransaction>.sumTripAmounts(): BigDecimal {
        // The cast is safe only because of the filter just before it; both must test the same
        // type.
        return filter { it.transaction is FinancialTransaction.Trip }
            .map { absoluteAmount((it.transaction as FinancialTransaction.Trip).tripDetails.totalTripAmount) }
            .fold(BigDecimal.ZERO) { acc, amount -> acc.add(amount) }
    }

    private fun List<CachedTransaction>.sumPaymentAmounts(): BigDecimal {
        return filter { tx ->
            if (tx.isLegacy) {
                tx.transaction is FinancialTransaction.Payment
            } else {
                tx.transaction is FinancialTransaction.Payment &&
                        (tx.transaction as FinancialTransaction.Payment).status == FinancialTransaction.Payment.Status.COMPLETED
            }
        }.map { (it.transaction as FinancialTransaction.Payment).amount }
            .fold(BigDecimal.ZERO) { acc, amount -> acc.add(amount) }
    }

    private fun describeProductType(productType: ProductType?): String {
        return if (productType?.isPrepaid == true) {
            resources.getText(StringResourceIds.empty_month_prepaid).toString()
        } else {
            resources.getText(StringResourceIds.empty_month).toString()
        }
    }


    /**
     * Only an Error resource yields text, chosen by its cause. Success, Loading and any other
     * resource map to an empty string, which getErrorActionText treats as "no error".
     */
    private fun errorMessage(viewState: FinancialTransactionResource): String = with(viewState) {
        when (this) {
            is FinancialTransactionResource.Success -> ""
            is FinancialTransactionResource.Error -> when (cause) {
                is ErrorCause.AnyOtherError -> resources.getString(StringResourceIds.error_generic)
                is ErrorCause.NoNetwork -> resources.getString(StringResourceIds.error_no_network)
            }

            else -> ""
        }
    }

    /**
     * Content carries the rows. Loading, Empty and FullScreenError are shown only when no rows
     * exist.
     */
    sealed class ViewState {
        data class Content(
            val items: List<SummaryState>, val isPullToRefreshLoading: Boolean = false,
            val isLoadingMore: Boolean = false
        ) : ViewState()

        object Loading : ViewState()
        object Empty : ViewState()
        data class FullScreenError(val cause: ErrorCause) : ViewState()
    }

    /**
     * Returns positive amounts unchanged and negates everything else, so -4.50 becomes 4.50 and
     * zero stays zero.
     */
    private fun absoluteAmount(amount: BigDecimal): BigDecimal {
        return if (amount.signum() == 1) {
            amount
        } else {
            amount.negate()
        }
    }
}
