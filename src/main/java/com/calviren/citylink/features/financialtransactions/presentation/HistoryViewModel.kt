/*
 * Drives a tabbed transaction-history screen from one stream of transaction resources. On its
 * first resume it fetches the profile, hands the account to the transactions fetcher, and
 * subscribes to that fetcher's resources. Each resource passes through
 * onTransactionsResourceUpdated before being posted, so polling state and new-transaction events
 * always follow the latest resource. While a resource is Loading, a timed sequence of string
 * resource ids is posted to newTransactionCount. Tab selection records analytics and fires an
 * in-app messaging event, and onCleared disposes every subscription and the fetcher.
 */
package com.calviren.citylink.features.financialtransactions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.R
import com.calviren.citylink.features.financialtransactions.domain.model.ErrorCause
import com.calviren.citylink.features.financialtransactions.domain.model.FinancialTransactionResource
import com.calviren.citylink.features.financialtransactions.domain.model.YearMonth
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import deeplink.DeepLink
import gateway.AccountGateway
import gateway.ConfigGateway
import gateway.PreferenceStore
import app.analytics.AnalyticsTracker
import app.contract.alpha.AlphaContract
import app.financialtransactions.analytics.FinancialTransactionsAnalytics
import app.inappmessage.EventTrigger
import app.transactions.TransactionsFetcher
import io.reactivex.rxkotlin.addTo
import ui2.SingleEventLiveData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class HistoryViewModel(
    private val configRepository: ConfigGateway,
    private val profileRepository: AccountGateway,
    private val userRepository: PreferenceStore,
    private val analytics: FinancialTransactionsAnalytics,
    private val getTransactionsUseCase: TransactionsFetcher,
    private val inAppMessagingComponent: EventTrigger,
    private val screenAnalytics: AnalyticsTracker,
    private val chatAvailabilityManager: AlphaContract
) : ViewModel(), LifecycleObserver {
    lateinit var tenant: Tenant
    private var hasResumed = false
    private var pollingSubscription: Disposable? = null
    private var currentResource: FinancialTransactionResource? = null


    private val profileDisposables = CompositeDisposable()
    private val transactionDisposables = CompositeDisposable()

    // String resource to show, delay in seconds before it is shown
    private val tabDelays = arrayOf(
            R.string.history_fetch_tab_transactions to 0L,
            R.string.history_fetch_tab_statements to 4L,
            R.string.history_fetch_tab_summary to 6L,
            R.string.history_fetch_tab_fines to 10L
    )

    val tabs = listOf<TabDescriptor>(
            TabDescriptor.TransactionsTab(R.string.history_summary_transactions, R.drawable.ic_transactions),
            TabDescriptor.StatementsTab(R.string.history_summary_statements, R.drawable.ic_tab_statement),
            TabDescriptor.SummaryTab(R.string.history_summary_overview, R.drawable.ic_tab_summary_overview)
    )

    private val _transactions = MutableLiveData<FinancialTransactionResource>()
    val transactions: LiveData<FinancialTransactionResource> = _transactions

    private val _productType = MutableLiveData<ProductType?>()
    val productType: LiveData<ProductType?> = _productType

    private val _newTransactionCount = MutableLiveData<Int>()
    val newTransactionCount: LiveData<Int> = _newTransactionCount

    private val _tabChange = SingleEventLiveData<Pair<HistoryTab, Any?>>()
    val tabChange: LiveData<Pair<HistoryTab, Any?>> = _tabChange


    private val _reloadTrigger = SingleEventLiveData<Unit>()
    val reloadTrigger: LiveData<Unit> = _reloadTrigger


    private val _tripDelayInfoUrl = SingleEventLiveData<String>()
    val tripDelayInfoUrl: LiveData<String> = _tripDelayInfoUrl

    private val _newTransactions = SingleEventLiveData<Int>()
    val newTransactions: LiveData<Int> = _newTransactions

    private val _noNewTransactions = SingleEventLiveData<Unit>()
    val noNewTransactions: LiveData<Unit> = _noNewTransactions


    private val _month = SingleEventLiveData<YearMonth>()
    val month: LiveData<YearMonth> = _month

    private val _chatAvailable = MutableLiveData<Boolean?>()
    val chatAvailable: LiveData<Boolean?> = _chatAvailable

    init {
        // Shows the first text of tabDelays before any Loading resource arrives; despite its name,
        // this field carries string resource ids.
        _newTransactionCount.value = R.string.history_fetch_tab_transactions
    }

    private fun trackTab(tab: HistoryTab, deepLinkContext: DeepLink.DeepLinkContext?) {
        val profile = profileRepository.getCurrentProfile()
        val account = profile?.account
        val productType = account?.productType
        // False whenever the profile, account or product type is null, so tracking still runs
        // before the profile has loaded.
        val isTaxi = profile != null && account != null && productType != null && productType.isTaxi
        when (tab) {
            HistoryTab.SUMMARY -> {
                triggerFirebaseInAppMessagingEvent("HISTORY_SUMMARY_SCREEN")
                screenAnalytics.trackHistorySummary(deepLinkContext, isTaxi)
            }
            HistoryTab.TRANSACTIONS_LIST -> {
                triggerFirebaseInAppMessagingEvent("HISTORY_TRANSACTIONS_SCREEN")
                screenAnalytics.trackHistoryTransactions(deepLinkContext, isTaxi)
            }
            HistoryTab.STATEMENTS -> {
                triggerFirebaseInAppMessagingEvent("HISTORY_STATEMENTS_SCREEN")
                screenAnalytics.trackHistoryStatements(deepLinkContext, isTaxi)
            }
            else -> {}
        }
    }

    private fun handleError(it: Throwable) {
        // Profile failures reach here too; the Error only stops polling and replaces
        // currentResource, and is never posted to transactions.
        val cause = when (it) {
            is NoNetworkException -> ErrorCause.NoNetwork.INSTANCE
            else -> ErrorCause.AnyOtherError.INSTANCE
        }
        onTransactionsResourceUpdated(FinancialTransactionResource.Error(cause))
    }

    private fun onProfileSuccess(profile: Profile) {
        val account = profile.account
        // tenant is lateinit, so loadTripDelayInfoUrl throws until this has run.
        tenant = profile.tenant
        _productType.postValue(account.productType)
        // The account must be set here before the fetcher's resource stream can relate to this
        // profile.
        getTransactionsUseCase.setAccount(account.accountId, profile.isLegacyUser)
    }

    private fun onTransactionsResourceUpdated(resource: FinancialTransactionResource) {
        if (resource !is FinancialTransactionResource.Error) {
            if (resource is FinancialTransactionResource.Success) {
                val isOnboardingComplete: Boolean = userRepository.isOnboardingComplete
                // A null count skips both events, and a negative count posts nothing.
                when (resource.data.numberOfNewTransactions) {
                    is Int -> {
                        val newTransactionCount = resource.data.numberOfNewTransactions!!
                        if (newTransactionCount > 0)
                            _newTransactions.postValue(newTransactionCount)
                        else if (newTransactionCount == 0 && isOnboardingComplete)
                            _noNewTransactions.postValue(Unit)
                    }
                    else -> {}
                }
            }
        }

        if (resource is FinancialTransactionResource.Loading) {
            // Restarts the text sequence only when the previous resource was not a Loading with
            // the same direction. Repeated Loading emissions in one direction therefore keep the
            // running timers, while a direction change starts again from the first text.
            if ((currentResource as? FinancialTransactionResource.Loading)?.direction != resource.direction) {
                // start polling
                pollingSubscription?.dispose()
                // flatMap merges the delayed items, and their delays are 0, 4, 6 and 10 seconds in
                // increasing order, so the texts arrive in array order.
                pollingSubscription = Observable.range(0, tabDelays.size).flatMap { idx ->
                    val text = tabDelays[idx].first
                    val delay = tabDelays[idx].second
                    Observable.just<Int>(text).delay(delay, TimeUnit.SECONDS)
                }.subscribe { _newTransactionCount.postValue(it) }
            }
        } else {
            // stop polling
            pollingSubscription?.dispose()
        }
        // Assigned last so that the direction comparison above sees the previous resource.
        currentResource = resource
    }

    fun openTransactionsList(month: YearMonth) {
        analytics.trackViewMonthTransactions()
        selectTab(HistoryTab.TRANSACTIONS_LIST, month)
    }

    fun setStartDate(startDate: Calendar) {
        getTransactionsUseCase.fetchFromDate(startDate = startDate)
    }

    fun onRetry() {
        analytics.trackSelectHelp()
        // This uses setValue, so onRetry must be called on the main thread; the same holds for
        // selectTab and loadTripDelayInfoUrl.
        _reloadTrigger.value = Unit
    }

    /**
     * The argument travels with the tab, for example the YearMonth passed by openTransactionsList.
     */
    fun selectTab(tab: HistoryTab, argument: Any? = null, deepLinkContext: DeepLink.DeepLinkContext? = null) {

        trackTab(tab, deepLinkContext)
        _tabChange.value = Pair(tab, argument)
    }

    override fun onCleared() {
        // Disposes the profile fetch, the timed texts and the resource stream before the fetcher,
        // so no callback posts after the fetcher is disposed.
        profileDisposables.clear()
        pollingSubscription?.dispose()
        transactionDisposables.clear()
        getTransactionsUseCase.dispose()
        super.onCleared()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resume can fire many times, but the subscriptions are made only once per ViewModel, and
        // onCleared removes them.
        if (!hasResumed) {
            hasResumed = true
            // fetch profile
            profileRepository.getProfile().delay(100, TimeUnit.MILLISECONDS)
                .subscribe({
                    onProfileSuccess(it)
                }, ::handleError)
                .addTo(profileDisposables)

            getTransactionsUseCase.resources
                .doOnNext { onTransactionsResourceUpdated(it) }
                .subscribe { resource -> _transactions.postValue(resource) }
                .addTo(transactionDisposables)
            maintainChatFeatureAvailability()
        }
    }

    fun setMonth(month: YearMonth) {
        _month.postValue(month)
    }

    private fun triggerFirebaseInAppMessagingEvent(screen: String) = viewModelScope.launch {
        inAppMessagingComponent.triggerEvent(screen, attachProgramIdentifier = true)
    }

    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch{
            // viewModelScope runs on the main dispatcher, so setting the value directly is allowed
            // here.
            _chatAvailable.value = chatAvailabilityManager.get()
        }
    }

    fun refreshTransactions() {
        getTransactionsUseCase.refresh()
    }

    fun fetchTransactions() {
        getTransactionsUseCase.fetchNewTransactions()
    }


    fun loadTripDelayInfoUrl() {
        // Needs the profile to have loaded and the config chain to yield a URL; a null at any step
        // makes the !! below throw.
        val url = configRepository.config?.getTenantConfig(tenant)?.urls?.tripDelayInfoUrl
        _tripDelayInfoUrl.value = url!!
    }

    fun clearTransactionsCache() = getTransactionsUseCase.loadCachedTransactions()


}
