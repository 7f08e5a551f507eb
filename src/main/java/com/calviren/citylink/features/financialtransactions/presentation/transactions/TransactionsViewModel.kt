/*
 * Turns the shared transactions resource from the history view model and a locally held
 * transaction filter into list view states for a transactions screen, and exposes filter,
 * navigation, scroll and error events alongside them. viewState merges a refresh trigger, the
 * filter and the shared resource, and each emission runs mapToViewState. That method picks the
 * transactions to show, groups them by month into headers and rows, adds banner and footer items,
 * and then chooses a Content, Empty, Loading or Error state from the resource type. Public
 * handlers change the filter, ask the shared view model to fetch or refresh, or post to the
 * refresh trigger, and each of these leads back through the same mapping. sharedViewModel must be
 * assigned before viewState, filterTitle, newTransactionCount or any handler that reads it is
 * used.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.ResourceIdsGroupThree
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import com.calviren.citylink.features.financialtransactions.domain.model.ErrorCause
import com.calviren.citylink.features.financialtransactions.domain.model.FinancialTransactionResource
import com.calviren.citylink.features.financialtransactions.domain.model.YearMonth
import com.calviren.citylink.features.financialtransactions.presentation.HistoryViewModel
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import transactioncache.TransactionCache
import app.time2.DateFormatter
import app.transactions.filter.FilterContentViewState
import gateway.PreferenceStore
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import livedata.EventLiveData
import livedata.mergeSources
import timber.log.Timber
import app.mapper.AccountMapper2
import resources.ResourceProvider
import app.financialtransactions.analytics.FinancialTransactionsAnalytics
import app.transactions.DateRangeUseCase
import app.transactions.GetCachedTransactionsUseCase
import app.transactions.TransactionsByDateGrouper
import app.transactions.UseCaseMarker
import app.vehicles.domain.VehicleAgreementsUseCase
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TransactionsViewModel(
    private val resources: ResourceProvider,
    private val userRepo: PreferenceStore,
    private val analytics: FinancialTransactionsAnalytics,
    private val groupTransactionsByMonthAndYear: TransactionsByDateGrouper,
    private val transactionsRepo: TransactionCache,
    private val transactionListItemMapper: TransactionItemMapper,
    private val transactionsFilteringAvailabilityManager: UseCaseMarker,
    private val filterTransactionsUseCase: GetCachedTransactionsUseCase,
    private val getVehicleAgreementsUseCase: VehicleAgreementsUseCase,
    private val transactionsDateRangeMapper: DateRangeFormatter,
    private val progressBetweenTwoDateRangesMapper: ProgressBetweenTwoDateRangesMapper,
    private val getTransactionsFilterDefaultDateRangeUseCase: DateRangeUseCase
) : ViewModel() {

    /**
     * Holds the subscriptions that mark transactions as viewed; onCleared clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Pending delayed refresh, kept outside disposables so scheduleReload can cancel the previous
     * timer before it starts a new one.
     */
    private var reloadDisposable: Disposable? = null

    /**
     * Five seconds, so 5000 ms are passed to the reload timer.
     */
    private val reloadDelayMillis = TimeUnit.SECONDS.toMillis(5)
    /**
     * Supplies the transactions resource, product type, tenant and new-transaction count; because
     * it is lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var sharedViewModel: HistoryViewModel
    /**
     * Screen states built by mapToViewState; each one carries hasResumed and the active filter
     * count of the filter it was built from.
     */
    sealed class ViewState(open val hasResumed: Boolean, private val filterCount: Int) {
        class Content(
            val items: List<TransactionListItem>,
            val isTopLoading: Boolean,
            val isBottomLoading: Boolean,
            val isRefreshing: Boolean = false,
            override val hasResumed: Boolean,
            private val filterCount: Int
        ) : ViewState(hasResumed, filterCount)

        class Error(val cause: ErrorCause, override val hasResumed: Boolean, filterCount: Int) : ViewState(hasResumed, filterCount)

        /**
         * hasResumed defaults to false here, and buildLoadingState uses that default instead of
         * passing the field.
         */
        class Loading(override val hasResumed: Boolean = false, private val filterCount: Int) : ViewState(hasResumed, filterCount)

        class Empty(override val hasResumed: Boolean, val titleRes: Int, val descriptionRes: Int, val iconRes: Int, private val filterCount: Int) :
            ViewState(hasResumed, filterCount)
    }

    /**
     * Carries error causes for a filtered list that still has rows; it has no replay, so a cause
     * emitted while nothing collects is lost.
     */
    private val errorEvents = MutableSharedFlow<ErrorCause>()
    val errorFlow = errorEvents.asSharedFlow()
    /**
     * Last list chosen for the current filter, null before the first mapping;
     * trackEmptyFilterTransactions is its only reader.
     */
    private val transactionsState = MutableStateFlow<List<CachedTransaction>?>(null)
    private val transactionsFlow = transactionsState.asStateFlow()

    /**
     * Last state returned by mapToViewState; onMonthSelected searches its items for a month
     * header.
     */
    private var currentViewState: ViewState? = null
    /**
     * Posting Unit here makes viewState recompute with the current filter and resource even when
     * neither has changed.
     */
    private val initialised = MutableLiveData(Unit)
    /**
     * Starts as a default TransactionFilter; handlers replace it with copies, so any field a
     * handler does not set carries over.
     */
    private val filterLiveData by lazy {
        MutableLiveData(TransactionFilter())
    }

    /**
     * Property initialisers and init blocks run in declaration order, so moving this block changes
     * which of the later fields already hold their declared values when these launches start.
     */
    init {
        initialise()
        trackEmptyFilterTransactions()
    }

    /**
     * Set in initialise from transactionsFilteringAvailabilityManager; it is copied into every
     * state, and its negation goes to the cached-transactions use case as isAfterResume.
     */
    private var hasResumed = true
    /**
     * Vehicle plates loaded in initialise, all unselected; onFilterClicked offers them when the
     * filter has no plate list yet.
     */
    private var lpnItems: List<LpnItem> = emptyList()

    /**
     * No replay, so a filter event emitted while the screen is not collecting is dropped.
     */
    private val filterEventsFlow = MutableSharedFlow<FilterEvent>()
    val filterEvents: SharedFlow<FilterEvent> = filterEventsFlow.asSharedFlow()

    private val filterContentState = MutableStateFlow(FilterContentViewState())
    val filterContent = filterContentState.asStateFlow()

    /**
     * onFilterSelected sets this to false while a chosen filter is applied, and clearFilter sets
     * it back to true.
     */
    private val filterAvailableState = MutableStateFlow(true)
    val filterAvailable = filterAvailableState.asStateFlow()


    /**
     * A null product type is not prepaid, so it gets the postpaid title.
     */
    val filterTitle by lazy {
        sharedViewModel.productType.map {
            if (it?.isPrepaid() == true) StringResourceIds.filterTitlePrepaid
            else StringResourceIds.filterTitlePostpaid
        }
    }

    /**
     * One-shot event holders that handlers post to for account status, trip navigation and
     * scrolling.
     */
    private val accountStatusEvent = EventLiveData<Account.Status>()
    val accountStatus: LiveData<Account.Status> = accountStatusEvent
    private val tripSelectedEvent = EventLiveData<String>()
    val tripSelected: LiveData<String> = tripSelectedEvent
    private val scrollPositionEvent = EventLiveData<Int>()
    val scrollPosition: LiveData<Int> = scrollPositionEvent

    class FilterEvent(val filterTransactions: TransactionFilter)

    /**
     * Set by initialiseFilterContent and copied into the filter that onFilterClicked sends.
     */
    private var isPrepaidAccount = false

    val newTransactionCount: LiveData<Int>
        get() = sharedViewModel.newTransactionCount

    /**
     * Message resource for the footer that is shown while the all filter is selected.
     */
    private val ErrorCause.errorMessageRes
        get() = when (this) {
            is ErrorCause.NoNetwork -> StringResourceIds.errorNoNetwork
            is ErrorCause.AnyOtherError -> StringResourceIds.errorGeneric
        }

    /**
     * Null for any resource that is not an Error; errorDescription uses this to choose the button
     * label.
     */
    private val FinancialTransactionResource.errorText : String?
        get() = when (this) {
            is FinancialTransactionResource.Error -> when (cause) {
                is ErrorCause.NoNetwork -> resources.getString(StringResourceIds.errorNoNetwork)
                is ErrorCause.AnyOtherError -> resources.getString(StringResourceIds.errorGeneric)
            }
            else -> null
        }

    private val FinancialTransactionResource.errorDescription : String
        get() {
            // Loading and Success resources have null error text, so they get the plain view-more
            // label; an Error gets the retry label.
            val description =
                if (errorText.isNullOrEmpty()) StringResourceIds.viewMoreButton else StringResourceIds.viewMoreRetryButton
            return resources.getString(description)
        }

    /**
     * Recomputes the view state whenever a refresh is requested, the filter changes or the
     * shared transactions resource emits.
     */
    val viewState: LiveData<ViewState> by lazy{
        // Each emission passes the second and third merged values, the filter and the resource, to
        // the mapping; runBlocking makes the suspending mapping finish on the calling thread
        // before the state is returned.
        mergeSources(
            initialised,
            filterLiveData,
            sharedViewModel.transactions
        ).map { runBlocking { mapToViewState(it.second, it.third) } }
    }

    private suspend fun mapToViewState(filter: TransactionFilter, resource: FinancialTransactionResource): ViewState {
        // Determine trips and payments
        val transactions = resource.data
        // These flags are counted over the whole resource before filtering, so a filter that hides
        // every trip still reports trips here.
        val hasTrips = transactions?.allTransactions?.any { it.transaction is FinancialTransaction.Trip } ?: false
        val hasPayments = transactions?.allTransactions?.any { it.transaction is FinancialTransaction.Payment } ?: false


        // The result is null only when the filter is not all-selected and the resource has no
        // data; the all-selected path always returns a list.
        val cachedTransactions: List<CachedTransaction>? = getTransactionsForFilter(filter, resource)

        // Computed before the list is built so the footer can show the range and the progress.
        val (dateRange, progress) = calculateFilterDateRangeAndProgress(filter, resource)

        // Published so that trackEmptyFilterTransactions can record an empty result.
        transactionsState.emit(cachedTransactions)

        var hasNewTransactions = false
        // One timestamp is used for the whole pass, so every row's new indicator is judged against
        // the same moment.
        val currentTime = Date().time

        // Convert transactions to UI models grouped by month and year
        val listItems = cachedTransactions?.let {
            // Each month group becomes one header followed by its rows. For example, a group with
            // three trips and one payment gives a header whose count text is for 3 trips, followed
            // by four rows. The trip count is passed twice, once to choose the plural and once as
            // the format argument. Calendar.MONTH is zero-based, so YearMonth receives 0 for
            // January.
            groupTransactionsByMonthAndYear.groupByTransactionDate(it).flatMap { entry ->
                    buildList {
                        add(
                            TransactionListItem.MonthHeader(
                                DateFormatter.format(entry.key.time),
                                resources.getQuantityFormattedString(
                                    ResourceIdsGroupThree.tripCount,
                                    entry.value.count { it.transaction is FinancialTransaction.Trip },
                                    entry.value.count { it.transaction is FinancialTransaction.Trip }
                                ),
                                YearMonth(entry.key.get(Calendar.YEAR), entry.key.get(Calendar.MONTH))
                            )
                        )

                        addAll(entry.value.map { cachedTransaction ->
                            transactionListItemMapper.toCachedViewModel(cachedTransaction, currentTime, sharedViewModel.productType.value, sharedViewModel.tenant).also {
                                // Any row that shows a new indicator marks the pass, and
                                // buildSuccessState then schedules a reload.
                                if (it.viewData.showNewIndicator) hasNewTransactions = true
                            }
                        })
                    }
                }
        }

        // An empty grouped list gives null here, so no banner or footer is added and the state
        // builders treat the pass as having no rows.
        val allItems =
            listItems?.takeIf { it.isNotEmpty() }?.let { buildListItems(it, resource, progress, dateRange, filter.isAllSelected) }

        // Stored so onMonthSelected can search the items of the latest state.
        return mapResourceToState(resource, allItems, filter,progress, dateRange, hasTrips, hasPayments, hasNewTransactions).also {
            currentViewState = it
        }
    }

    private fun buildListItems(listItems: List<TransactionListItem>, resource: FinancialTransactionResource, progress: Int, dateRange: String, isAll: Boolean) = buildList {
        // The banner comes first when onboarding is not complete, then the rows, then exactly one
        // footer.
        if (!userRepo.isOnboardingComplete()) add(TransactionListItem.TripDelayBanner.INSTANCE)
        addAll(listItems)
        add(buildFooterItem(isAll, resource, progress, dateRange))
    }

    /**
     * Dispatches on the resource type; each builder turns a null or empty allItems into its own
     * no-rows state.
     */
    private suspend fun mapResourceToState(
        resource: FinancialTransactionResource,
        allItems: List<TransactionListItem>?,
        filter: TransactionFilter,
        progress: Int,
        dateRange: String,
        hasTrips: Boolean,
        hasPayments: Boolean,
        hasNewTransactions : Boolean
    ): ViewState = when (resource) {
        is FinancialTransactionResource.Loading -> buildLoadingState(allItems, filter, resource, progress, dateRange, hasTrips, hasPayments)

        is FinancialTransactionResource.Error -> mapErrorState(allItems, filter, resource,hasTrips, hasPayments)

        is FinancialTransactionResource.Success -> buildSuccessState(allItems, filter,hasNewTransactions, hasTrips, hasPayments)
    }

    /**
     * True only when the resource has data for an account that is not cached and the filter held
     * now, not necessarily the one being mapped, is not all-selected; a resource with no data
     * gives false.
     */
    private fun isNoAccountSelected(resource: FinancialTransactionResource) =
        (resource.data?.let { !transactionsRepo.isCached(it.accountId) } ?: false) && filterLiveData.value?.isAllSelected != true

    /**
     * Builds the view state for a successfully loaded resource.
     */
    private fun buildSuccessState(
        allItems: List<TransactionListItem>?,
        filter: TransactionFilter,
        hasNewTransactions : Boolean,
        hasTrips: Boolean,
        hasPayments: Boolean
    ): ViewState {
        // The empty-state resources depend on whether all is selected. For example, an
        // all-selected filter gets the all title, description and icon, and any other filter gets
        // the filtered set.
        return if (allItems.isNullOrEmpty()) {

            val isAllSelected = filter.isAllSelected
            ViewState.Empty(
                titleRes = if (isAllSelected) StringResourceIds.emptyTitleAll else StringResourceIds.emptyTitleFiltered,
                descriptionRes = if (isAllSelected) StringResourceIds.emptyDescriptionAll else StringResourceIds.emptyDescriptionFiltered,
                iconRes = if (isAllSelected) IntResourceIdsC.emptyIconAll else IntResourceIdsC.emptyIconFiltered,
                hasResumed = hasResumed,
                filterCount = filter.activeFilterCount
            )
        } else {

            // Each pass with new rows replaces the pending timer. While any row still shows the
            // indicator, the list is rebuilt every five seconds with a fresh timestamp.
            if (hasNewTransactions) {
                scheduleReload()
            }
            ViewState.Content(allItems, hasTrips, hasPayments, false, hasResumed,  filter.activeFilterCount)
        }
    }

    private fun buildLoadingState(
        allItems: List<TransactionListItem>?,
        filter: TransactionFilter,
        resource: FinancialTransactionResource.Loading,
        progress: Int,
        dateRange: String,
        hasTrips: Boolean,
        hasPayments: Boolean
    ): ViewState {
        // With no rows, an all-selected filter gets a Content that holds only the progress footer,
        // so progress stays visible, while other filters get a full-screen Loading. With rows, the
        // state is refreshing only while loading toward the top.
        return when {
            allItems.isNullOrEmpty() -> {
                if (filter.isAllSelected) {
                    ViewState.Content(
                        items = listOf(
                            buildFooterItem(
                                true,
                                resource,
                                progress,
                                dateRange
                            )
                        ),
                        isTopLoading = hasTrips,
                        isBottomLoading = hasPayments,
                        hasResumed = hasResumed, filterCount = filter.activeFilterCount,
                    )
                } else ViewState.Loading(filterCount = filter.activeFilterCount)
            }
            else -> ViewState.Content(
                items = allItems,
                isTopLoading = hasTrips,
                isBottomLoading = hasPayments,
                isRefreshing = resource.direction == FinancialTransactionResource.Loading.Direction.TOP,
                hasResumed, filter.activeFilterCount
            )
        }
    }

    private suspend fun mapErrorState(
        allItems: List<TransactionListItem>?,
        filter: TransactionFilter,
        resource: FinancialTransactionResource.Error,
        hasTrips: Boolean,
        hasPayments: Boolean
    ): ViewState {
        // With no rows to keep, the error replaces the list; otherwise the rows stay and the error
        // is reported beside them.
        if (allItems.isNullOrEmpty()) {
            analytics.trackTransactionsNoCacheError()
            return ViewState.Error(resource.cause, hasResumed, filter.activeFilterCount)
        } else {
            // When all is selected the footer already shows the error through errorMessageRes, so
            // only other filters get a separate error event.
            if (!filter.isAllSelected) errorEvents.emit(resource.cause)
            analytics.trackTransactionCacheError()
            return ViewState.Content(
                allItems,
                hasTrips,
                hasPayments,
                isRefreshing = false,
                hasResumed,  filter.activeFilterCount
            )
        }
    }

    /**
     * Builds the footer item in the list of transactions
     * @return a progress item when [isAll] is set, otherwise a "view more" item
     */
    private fun buildFooterItem(
        isAll: Boolean,
        resource: FinancialTransactionResource,
        progress: Int,
        dateRange: String
    ): TransactionListItem {
        // Both footers show a loading flag only when the resource is loading toward the bottom.
        return if (isAll) {
            TransactionListItem.FooterWithFilters(
                resource is FinancialTransactionResource.Loading && resource.direction == FinancialTransactionResource.Loading.Direction.BOTTOM,
                resources.getText(StringResourceIds.transactionsProgressMessage),
                TransactionListItem.FooterWithFilters.ProgressIndicator(progress, dateRange),
                if (resource is FinancialTransactionResource.Error) resource.cause.errorMessageRes else null
            )

        } else {
            // This footer's error text and button label come from the errorText and
            // errorDescription extensions; it has no progress indicator.
            val isNoAccount = isNoAccountSelected(resource)
            TransactionListItem.Footer(
                isNoAccount,
                resource is FinancialTransactionResource.Loading && resource.direction == FinancialTransactionResource.Loading.Direction.BOTTOM,
                resources.getText(StringResourceIds.viewMoreMessage),
                resource.errorDescription,
                resource.errorText
            )
        }
    }

    /**
     * Calculates the filter date range and progress for the given transaction filter and financial transaction resource.
     */
    private suspend fun calculateFilterDateRangeAndProgress(
        transactionFilter: TransactionFilter,
        resource: FinancialTransactionResource
    ): Pair<String, Int> {

        // Each bound missing from the filter comes from the default range use case, which runs
        // once for each missing bound, so a filter with no range runs it twice.
        val from = transactionFilter.dateRange?.from ?: loadDefaultDateRange().defaultDateRange.from
        val to = transactionFilter.dateRange?.to ?: loadDefaultDateRange().defaultDateRange.to

        val lastUpdateDate = resource.data?.accountId?.let { transactionsRepo.getLastUpdated(it) }
        // The formatted range and the progress use the same bounds. lastUpdateDate is null when
        // the resource has no data, and the progress mapper receives that null as it is.
        val dateRange = transactionsDateRangeMapper.formatDateRange(from, to)
        val progress = progressBetweenTwoDateRangesMapper.mapProgressBetweenTwoDateRanges(
            from.time,
            to.time,
            lastUpdateDate
        )

        return dateRange to progress
    }

    private suspend fun loadDefaultDateRange(): DateRangeUseCase.DateRangeResult {
        return getTransactionsFilterDefaultDateRangeUseCase.execute(Unit)
    }

    /**
     * @return the transactions filtered by the use case when [TransactionFilter.isAllSelected] is set,
     * otherwise all transactions of the resource.
     */
    private suspend fun getTransactionsForFilter(
        filter: TransactionFilter,
        resource: FinancialTransactionResource
    ): List<CachedTransaction>? {
        return if (filter.isAllSelected) {
            fetchCachedTransactions(filter, resource)
        } else {
            resource.data?.allTransactions
        }
    }

    /**
     * Fetches cached transactions by applying filter parameters.
     */
    private suspend fun fetchCachedTransactions(
        filter: TransactionFilter,
        resource: FinancialTransactionResource
    ): List<CachedTransaction> {
        // Sent as the negation of hasResumed.
        val isAfterResume = !hasResumed
        val filterName = filter.type.name
        // Each selected plate is sent as its number joined directly to its state abbreviation; for
        // example, number "ABC1" with state "NY" becomes "ABC1NY".
        val selectedLpns = filter.lpnList.filter { it.isSelected }.map { it.lpn + it.state }
        val toDate = filter.dateRange?.to
        val fromDate = filter.dateRange?.from
        // A resource with no data gives an empty input list, so this method never returns null.
        val transactions = resource.data?.allTransactions.orEmpty()


        return filterTransactionsUseCase.execute(
            GetCachedTransactionsUseCase.GetCachedTransactionsParams(
                isAfterResume,
                filterName,
                selectedLpns,
                toDate,
                fromDate,
                transactions
            )
        )

    }

    /**
     * For a status change the product type must already be set, because the non-null assertion
     * throws otherwise. Any other transaction type is only logged.
     */
    private fun handleTransactionClick(transaction: FinancialTransaction){
        when(transaction) {
            is FinancialTransaction.Trip -> tripSelectedEvent.postValue(transaction.id)
            is FinancialTransaction.StatusChange -> accountStatusEvent.postValue(AccountMapper2.resolveAccountStatus(
                sharedViewModel.productType.value!!.isPrepaid(), AccountMapper2.toApiAccountStatus(transaction.status)))
            else -> Timber.e(IllegalArgumentException("Transaction type should not be clickable: ${transaction::class.simpleName}"))
        }
    }

    /**
     * postValue lets this run from the reload timer, which Completable.timer runs on the
     * computation scheduler by default.
     */
    private fun notifyRefresh() { initialised.postValue(Unit) }

    private fun scheduleReload() {
        // Disposing first keeps at most one reload pending.
        reloadDisposable?.dispose()
        reloadDisposable = Completable.timer(reloadDelayMillis, TimeUnit.MILLISECONDS).subscribe {
            notifyRefresh()
        }
    }

    /**
     * Filtering is marked unavailable and the shared start date is set before the filter is
     * replaced, so the shared model gets the new start before the mapping sees the new filter.
     */
    fun onFilterSelected(transactionFilter: TransactionFilter) {
        viewModelScope.launch {
            filterAvailableState.emit(false)
            filterContentState.value = filterContentState.value.copy(filterCount = transactionFilter.activeFilterCount)
            val from = transactionFilter.dateRange?.from ?: loadDefaultDateRange().defaultDateRange.from
            sharedViewModel.setStartDate(from)
            // Only type, plates and range are copied; other fields of the held filter, such as
            // isPrepaidAccount, are kept.
            filterLiveData.value = filterLiveData.value?.copy(
                type = transactionFilter.type,
                lpnList = transactionFilter.lpnList,
                dateRange = transactionFilter.dateRange
            )
        }
    }

    fun onRetryClicked() {
        viewModelScope.launch {
            // An all-selected retry sets the start date again, from the filter or the default
            // range; other filters take the view-more path, which also records analytics.
            val filterAll = filterLiveData.value?.isAllSelected == true
            if (filterAll) {
                val fromDate = filterLiveData.value?.dateRange?.from ?: loadDefaultDateRange().defaultDateRange.from
                sharedViewModel.setStartDate(
                    fromDate
                )
            } else {
                onViewMoreClicked()
            }
        }
    }

    fun onViewMoreClicked() {
        analytics.trackViewMoreTransactions()
        sharedViewModel.refreshTransactions()
    }

    fun onTransactionClicked(cachedTransaction: CachedTransaction) {
       // A transaction already viewed opens at once; any other is first saved with its viewed flag
       // set.
       if(cachedTransaction.hasBeenViewed){
           handleTransactionClick(cachedTransaction.transaction)
       }else{
           // Returning true turns a failed save into completion, so the cache is still cleared and
           // the click still handled; the failure is only logged.
           transactionsRepo.saveTransaction(cachedTransaction, true).onErrorComplete {
               Timber.e(it, "Failed to update the 'viewed' flag for transaction ${cachedTransaction.transaction.id}")
               true
           }.subscribe {
               // trigger clear cache
               sharedViewModel.clearTransactionsCache()
               handleTransactionClick(cachedTransaction.transaction)
           }.addTo(disposables)
       }

    }

    /**
     * Clears the filter without clear-filter analytics, then scrolls to the month's header.
     * Nothing is posted if the latest state is not Content or has no header for that month.
     */
    fun onMonthSelected(month: YearMonth) = clearFilter(false).also {
        val view = currentViewState as? ViewState.Content ?: return@also
        val listIndex = view.items.indexOfFirst {
            it is TransactionListItem.MonthHeader && it.month == month
        }
        if (listIndex != -1) scrollPositionEvent.postValue(listIndex)
    }

    fun onInfoBannerHelpClicked() {
        analytics.trackInfoBannerHelp()
        sharedViewModel.loadTripDelayInfoUrl()
        // The refresh rebuilds the list, and each pass reads userRepo again to decide on the
        // banner.
        notifyRefresh()
    }

    fun onDismissInfoBanner() {
        analytics.trackDismissInfoBanner()
        userRepo.setBiometricLock(true)
        // The refresh runs buildListItems again, which reads userRepo to decide whether the banner
        // is shown.
        notifyRefresh()
    }

    fun refetch() {
        sharedViewModel.fetchTransactions()
    }
    
    /**
     * Filters stay displayed whenever all is selected, whatever the argument is.
     */
    fun updateFilterVisibility(shouldDisplay: Boolean) {
        filterContentState.value = filterContentState.value.copy(
            shouldDisplayFilters = shouldDisplay || filterLiveData.value?.isAllSelected == true
        )
    }

    /**
     * Resets to ALL with no plates and no range, sets the shown count to zero and, in a launched
     * coroutine, marks filtering available again.
     */
    fun clearFilter(trackAnalytics : Boolean) {
        filterLiveData.value = filterLiveData.value?.copy(
            type = TransactionFilter.FilterType.ALL,
            lpnList = emptyList(),
            dateRange = null
        )
        filterContentState.value = filterContentState.value.copy(filterCount = 0)
        viewModelScope.launch {
            filterAvailableState.emit(true)
        }
        if (trackAnalytics)  analytics.trackClearFilters()
    }

    fun onFilterAllSelected() = clearFilter(true).also {
        analytics.trackFilterAll()
    }

    /**
     * This handler and onFilterTopUps also drop plates and range, but they leave the shown filter
     * count and availability unchanged.
     */
    fun onFilterTrips() {
        filterLiveData.value = filterLiveData.value?.copy(
            type = TransactionFilter.FilterType.TRIPS, lpnList = emptyList(), dateRange = null)
        analytics.trackFilterTrips()
    }

    fun onFilterTopUps() {
        filterLiveData.value = filterLiveData.value?.copy(
            type = TransactionFilter.FilterType.PAYMENTS, lpnList = emptyList(), dateRange = null)
        analytics.trackFilterTopUps()
    }

    /**
     * shouldDisplayFilters takes whatever value hasResumed holds when the coroutine runs.
     */
    fun initialiseFilterContent(isPrepaidAccount: Boolean) {
        this.isPrepaidAccount = isPrepaidAccount
        viewModelScope.launch {
            filterContentState.value = filterContentState.value.copy(
                shouldDisplayFilters = hasResumed,
                prepaidAccount = isPrepaidAccount
            )
        }
    }


    fun onFilterClicked() {
        // If no filter is held, nothing is emitted, but the tap is still tracked.
        filterLiveData.value?.let {currentFilter ->
            viewModelScope.launch {
                // Plates already in the filter keep their selection; an empty list falls back to
                // the vehicle plates, all unselected.
                val lpnList = currentFilter.lpnList.ifEmpty { lpnItems }
                val updatedFilter = currentFilter.copy(lpnList = lpnList, isPrepaidAccount = isPrepaidAccount)
                filterEventsFlow.emit(FilterEvent(updatedFilter))
            }
        }
        analytics.trackFilterTapped()
    }

    private fun trackEmptyFilterTransactions(){
        viewModelScope.launch {
            // StateFlow skips values equal to the previous one, and the initial null counts as
            // empty, so the event fires at start and then each time the published list changes to
            // a null or empty value.
            transactionsFlow.collect{
                if(it.isNullOrEmpty()){
                    analytics.trackNoFilterTransactionsScreen()
                }
            }
        }
    }

    private fun initialise() {
        viewModelScope.launch {
            // hasResumed is set before vehicle agreements are requested.
            hasResumed = transactionsFilteringAvailabilityManager.get()

                // Only a success result replaces lpnItems; any other result leaves the previous
                // list. Each registration becomes an unselected LpnItem made from its number and
                // state abbreviation.
                getVehicleAgreementsUseCase.execute(VehicleAgreementsUseCase.VehicleAgreementsParams(false)).also {result ->
                    if(result is VehicleAgreementsUseCase.VehicleAgreementsResult.VehicleAgreementsSuccess){
                        lpnItems = emptyList()
                        lpnItems = result.vehicleAgreements.map {  it.vehicle.registration }.map { LpnItem(it.number,it.state.abbreviation,false)  }
                    }
                }
        }
    }

    override fun onCleared() {
        disposables.clear()
        // reloadDisposable is not in disposables, so it is disposed separately here.
        reloadDisposable?.dispose()
    }
}
