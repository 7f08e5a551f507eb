/*
 * Turns one account's transaction cache into a single stream of Loading, Success and Error
 * resources. Each public action pushes a new inner observable onto resourceRequests, and
 * switchOnNext drops the previous one, so only the latest request keeps emitting. setAccount must
 * be called first, because it sets the lateinit accountId and the status flag before starting the
 * first cache read. The cache-policy check on that read can go on to fetch newer or older
 * transactions. Every cache read stores its filtered list in currentTransactions, which loading
 * and error payloads then reuse.
 */
package app.transactions

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import com.calviren.citylink.features.financialtransactions.domain.model.ErrorCause
import com.calviren.citylink.features.financialtransactions.domain.model.FinancialTransactionResource
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import kotlinx.coroutines.rx2.rxCompletable
import gateway.AccountGateway
import transactioncache.TransactionCache
import timber.log.Timber
import app.time2.DateFormatter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

class TransactionsFetcher(
    private val transactionsRepo: TransactionCache,
    shouldRefreshRecentTransactionsUseCase: CacheRefreshPolicy,
    private val profileRepository: AccountGateway,
    setForceRefreshOnTransactionCacheBasedOnAppVersionUseCase: SetForceRefreshOnTransactionCacheBasedOnAppVersionUseCase,
) {

    private val shouldRefreshUseCase = shouldRefreshRecentTransactionsUseCase
    private val forceRefreshUseCase = setForceRefreshOnTransactionCacheBasedOnAppVersionUseCase

    /**
     * Holds the getSyncState subscription started in startTransactionStream; it is disposed before
     * a new one is stored, so at most one runs.
     */
    private var disposePoint: Disposable? = null
    /**
     * Holds the force-refresh completable that fetchNewTransactions starts once its stream
     * terminates.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Holds the latest profile reload; each call to refreshProfileSubscription replaces it.
     */
    private var profileDisposable: Disposable? = null

    /**
     * Last filtered list read from the cache; null until the first read finishes and reset to null
     * by setAccount.
     */
    private var currentTransactions: List<CachedTransaction>? = null

    private lateinit var accountId: String

    /**
     * Each item is one request's whole stream of resources; PublishSubject does not replay, so
     * requests pushed before resources has a subscriber are lost.
     */
    private val resourceRequests =
        io.reactivex.subjects.PublishSubject.create<Observable<out FinancialTransactionResource>>()

    /**
     * An error that escapes an inner stream becomes one Error resource, after which resources
     * completes; most inner streams catch their own errors with onErrorReturn first.
     */
    val resources: Observable<FinancialTransactionResource> = Observable.switchOnNext(resourceRequests).onErrorResumeNext { throwable: Throwable ->
        Observable.just(buildErrorResource(throwable, currentTransactions))
    }

    /**
     * Passed to every cache query and used by filterSupportedTransactions; setAccount overwrites
     * it.
     */
    private var includeAllStatuses = true

    // Payment statuses that are kept when not all statuses are requested
    private val paymentStatuses by lazy {
        arrayOf(
            FinancialTransaction.Payment.Status.CANCELLED,
            FinancialTransaction.Payment.Status.COMPLETED,
            FinancialTransaction.Payment.Status.DRAFT,
            FinancialTransaction.Payment.Status.EXTERNAL_REVIEW,
            FinancialTransaction.Payment.Status.PROCESSING_ERROR
        )
    }

    /**
     * Fresh means less than retentionMillis has passed since the given time; a future time gives a
     * negative difference and also counts as fresh.
     */
    private fun isCacheFresh(oldestDate: Calendar): Boolean {
        val now = System.currentTimeMillis()
        return now - oldestDate.timeInMillis < TransactionCache.Companion.retentionMillis
    }

    /**
     * Window runs from the first day of the month six months back up to now. On 15 March it starts
     * on 1 September of the previous year, with the time of day kept. The last argument is true
     * here but false for older pages.
     */
    private fun countTransactions(accountId: String): Single<Int> {
        val now = Calendar.getInstance()
        val sixMonthsAgo = Calendar.getInstance().apply {
            add(Calendar.MONTH, -SIX_MONTHS)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        return transactionsRepo.countTransactions(
            includeAllStatuses,
            accountId,
            sixMonthsAgo,
            now,
            MAX_RESULTS_PER_PAGE,
            ALL,
            ALL,
            CHARGE_DATE,
            true
        )
    }

    /**
     * Returns the count of results in one older window, or null when there is nothing left to
     * load. The window's end is taken from the account's last-updated date, else the last cached
     * transaction's date, else now.
     */
    private fun loadOlderTransactions(accountId: String): Single<Int>? {
        val newestDate = Calendar.getInstance()
        val mostRecentTransactionDate = transactionsRepo.getLastUpdated(accountId)
            ?: currentTransactions?.let { it.lastOrNull() }?.transaction?.transactionDateTime
            ?: Date()

        newestDate.time = mostRecentTransactionDate
        // A null result tells callers to re-emit the list they already have rather than query.
        if (!isCacheFresh(newestDate)) {
            // If the cache has expired with this transaction, there's no point to continue because
            // we don't allow loading transactions that happened too long ago anyway
            return null
        }

        // The start is the first of the month six months before the end: an end of 15 March gives
        // a start of 1 September.
        val sixMonthsEarlier = Calendar.getInstance()
        sixMonthsEarlier.timeInMillis = newestDate.timeInMillis
        sixMonthsEarlier.add(Calendar.MONTH, -SIX_MONTHS)
        sixMonthsEarlier.set(Calendar.DAY_OF_MONTH, 1)
        // If that start falls outside retention, it is moved to now minus retentionMillis and then
        // back to the first of that month.
        if (!isCacheFresh(sixMonthsEarlier)) {
            sixMonthsEarlier.timeInMillis =
                System.currentTimeMillis() - TransactionCache.Companion.retentionMillis
            sixMonthsEarlier.set(Calendar.DAY_OF_MONTH, 1)
        }

        return transactionsRepo.countTransactions(
            includeAllStatuses,
            accountId,
            sixMonthsEarlier,
            newestDate,
            MAX_RESULTS_PER_PAGE,
            ALL,
            ALL,
            CHARGE_DATE,
            false
        )
    }

    /**
     * With no window left, it publishes currentTransactions again, or nothing if the list is still
     * null. Otherwise a count of zero calls this method again, pushing a new request that replaces
     * this one. A positive count rereads the cache and publishes it as Success.
     */
    private fun fetchMoreTransactions() {
        val loadingFinished = loadOlderTransactions(accountId)

        if (loadingFinished == null) {
            currentTransactions?.let {
                val transactionsRequest = Observable.just(buildSuccess(it))
                resourceRequests.onNext(transactionsRequest)
            }
            return
        }

        resourceRequests.onNext(
            loadingFinished.toObservable()
                .doOnNext { numNewResults ->
                    // Nothing new in this window, keep going further back
                    if (numNewResults == 0) {
                        fetchMoreTransactions()
                    }
                }.filter { numNewResults ->
                    numNewResults > 0
                }.flatMap<FinancialTransactionResource> {
                    observeCachedTransactions().map { cached -> buildSuccess(cached) }
                }.onErrorReturn { e ->
                    buildErrorResource(e, currentTransactions)
                }
        )
    }

    /**
     * Cancels only the three side subscriptions; streams inside resources stop only when their
     * subscriber disposes.
     */
    fun dispose() {
        refreshDisposable?.dispose()
        disposePoint?.dispose()
        profileDisposable?.dispose()
    }

    /**
     * Emits a bottom Loading first, then keeps loading older windows until isCacheCoveringDate
     * holds for startDate. It calls itself again on a zero count, and again after a completed
     * reload that still falls short.
     */
    fun fetchFromDate(startDate: Calendar) {
        resourceRequests.onNext(Observable.just(buildBottomLoading(currentTransactions)))
        // When the cache already reaches the date, no query is made.
        if (isCacheCoveringDate(startDate)) {
            currentTransactions?.let {
                val transactionsRequest = Observable.just(buildSuccess(it))
                resourceRequests.onNext(transactionsRequest)
            }
            return
        }

        val loadingFinished = loadOlderTransactions(accountId)

        if (loadingFinished == null) {
            currentTransactions?.let {
                val transactionsRequest = Observable.just(buildSuccess(it))
                resourceRequests.onNext(transactionsRequest)
            }
            return
        }

        resourceRequests.onNext(
            loadingFinished.toObservable()
                .doOnNext { numNewResults ->
                    if (numNewResults == 0) {
                        fetchFromDate(startDate)
                    }
                }.filter { numNewResults -> numNewResults > 0 }
                .flatMap<FinancialTransactionResource> {
                    observeCachedTransactions().map { cached -> buildSuccess(cached) }
                }.doOnComplete {
                    if (!isCacheCoveringDate(startDate)) {
                        fetchFromDate(startDate)
                    }
                }.onErrorReturn { e ->
                    buildErrorResource(e, currentTransactions)
                }
        )
    }

    /**
     * Same as fetchMoreTransactions but preceded by a bottom Loading carrying the current list.
     */
    fun refresh() {
        resourceRequests.onNext(Observable.just(buildBottomLoading(currentTransactions)))
        fetchMoreTransactions()
    }

    /**
     * The mapped value is ignored; currentTransactions was already set by doOnSuccess inside
     * observeCachedTransactions, which runs before this map, so the !! holds.
     */
    fun loadCachedTransactions() {
        resourceRequests.onNext(
            observeCachedTransactions().map<FinancialTransactionResource> {
                buildSuccess(currentTransactions!!)
            }.onErrorReturn { e ->
                buildErrorResource(e, currentTransactions)
            }
        )
    }

    /**
     * Counts the recent six-month window, then rereads the cache. Success carries that count as
     * the unpersisted count, except after a wiped cache, when it is null. A top Loading goes out
     * first.
     */
    fun fetchNewTransactions(isCacheWiped: Boolean = false) {
        val countCall = countTransactions(accountId)

        val newTransactions = countCall
            .flatMapObservable<FinancialTransactionResource> { numNewTransactions ->
                val observeNewCount = if (isCacheWiped) null else numNewTransactions
                observeCachedTransactions()
                    .map { buildSuccess(it, observeNewCount) }
            }
            .doOnTerminate {
                refreshDisposable?.dispose()
                refreshDisposable = rxCompletable { forceRefreshUseCase.execute() }.subscribe()
            }

        resourceRequests.onNext(
            newTransactions
                .doOnNext { transactionsRequest ->
                    if (transactionsRequest is FinancialTransactionResource.Success) {
                        // Records now as the account's last update, which later window and
                        // coverage checks read first.
                        transactionsRepo.setLastUpdated(accountId, Date())
                        refreshProfileSubscription()
                    }
                }
                .startWith(buildTopLoading(currentTransactions))
                .onErrorReturn {
                    buildErrorResource(it, currentTransactions)
                }
        )
    }

    /**
     * This method needs to be called whenever a transactions refresh is needed.
     * Multiple calls to refresh might be made without refreshes being triggered. That's because
     * a few restraints might kick in to prevent too many calls from happening
     **/
    fun setAccount(accountId: String, includeAllStatuses: Boolean) {
        // Both fields must be set before startTransactionStream, whose queries and filters read
        // them.
        this.accountId = accountId
        this.includeAllStatuses = includeAllStatuses
        currentTransactions = null
        startTransactionStream()
    }

    /**
     * Non-payment transactions are always kept. Payments are kept when all statuses are included,
     * or when their status is non-null and in paymentStatuses; a payment with a null status is
     * dropped otherwise.
     */
    private fun filterSupportedTransactions(transactionsRequest: List<CachedTransaction>): List<CachedTransaction> {
        return transactionsRequest.filter {
            val payment = it.transaction as? FinancialTransaction.Payment ?: return@filter true
            val status = payment.status

            return@filter includeAllStatuses || (status != null && status in paymentStatuses)
        }
    }

    /**
     * Emits one filtered list and stores it in currentTransactions as a side effect, which
     * loading, error and success builders elsewhere rely on.
     */
    private fun observeCachedTransactions(): Observable<List<CachedTransaction>> =
        transactionsRepo.getTransactions(includeAllStatuses, accountId)
            .map(::filterSupportedTransactions)
            .doOnSuccess { currentTransactions = it }
            .toObservable()

    /**
     * Uses the same reference date as loadOlderTransactions and compares whole local dates. A
     * reference date of 1 March covers a start of 1 March, but not 28 February.
     */
    private fun isCacheCoveringDate(calendar: Calendar): Boolean {
        val firstDate = Calendar.getInstance()
        val mostRecentTransactionDate = transactionsRepo.getLastUpdated(accountId)
            ?: currentTransactions?.let { it.lastOrNull() }?.transaction?.transactionDateTime
            ?: Date()

        firstDate.time = mostRecentTransactionDate
        val oldestTransactionDate = DateFormatter.toLocalDate(firstDate.timeInMillis)

        val startDate = DateFormatter.toLocalDate(calendar.timeInMillis)

        return oldestTransactionDate.isBefore(startDate) || oldestTransactionDate.isEqual(startDate)
    }

    /**
     * Emits a top Loading, which passes the filter as non-Success, then reads the cache.
     * resolveCacheAction picks what follows. The cached Success reaches resources only for
     * DO_NOTHING; every other action starts work that pushes a new request, replacing this stream.
     */
    private fun startTransactionStream() {
        resourceRequests.onNext(
            observeCachedTransactions()
                .map<FinancialTransactionResource> {
                    buildSuccess(currentTransactions!!)
                }
                .startWith(buildTopLoading(currentTransactions))
                .filter { transactionsRequest ->
                    if (transactionsRequest is FinancialTransactionResource.Success) {
                        val expiryDate = transactionsRepo.getExpiryDate(accountId)

                        val result = shouldRefreshUseCase.resolveCacheAction(
                            expiryDate,
                            transactionsRequest.data.allTransactions!!
                        )
                        when (result) {
                            // Waits for getSyncState to complete before fetching, passing true so
                            // no unpersisted count is shown. An error is only logged.
                            CacheRefreshPolicy.CacheAction.PURGE_CACHE_THEN_FETCH_NEW -> {
                                disposePoint?.dispose()
                                disposePoint = transactionsRepo.getSyncState()
                                    .doOnError { Timber.e("Error purging cached transactions") }
                                    .doOnComplete {
                                        fetchNewTransactions(true)
                                        refreshProfileSubscription()
                                    }
                                    .subscribe({}, {})
                            }

                            CacheRefreshPolicy.CacheAction.REFRESH_NEW -> fetchNewTransactions()

                            CacheRefreshPolicy.CacheAction.FETCH_MORE -> fetchMoreTransactions()

                            // Same wait as above, but the cache is then extended with older
                            // transactions instead of newer ones.
                            CacheRefreshPolicy.CacheAction.PURGE_CACHE_THEN_FETCH_MORE -> {
                                disposePoint?.dispose()
                                disposePoint = transactionsRepo.getSyncState()
                                    .doOnError { Timber.e("Error purging cached transactions") }
                                    .doOnComplete {
                                        fetchMoreTransactions()
                                        refreshProfileSubscription()
                                    }
                                    .subscribe({}, {})
                            }

                            else -> {}
                        }

                        return@filter result == CacheRefreshPolicy.CacheAction.DO_NOTHING
                    }
                    return@filter true
                }
                .onErrorReturn { e ->
                    buildErrorResource(e, currentTransactions)
                }
        )
    }

    private fun refreshProfileSubscription() {
        profileDisposable?.dispose()
        // Profile errors are swallowed, so a failed reload never reaches resources.
        profileDisposable = profileRepository.getProfile2(true, false).ignoreElement().onErrorComplete().subscribe()
    }

    /**
     * Build a FinancialTransactionResource.Success update
     */
    private fun buildSuccess(
        allTransactions: List<CachedTransaction>?,
        unpersistedCount: Int? = null
    ): FinancialTransactionResource.Success {
        // unpersistedCount is non-null only when fetchNewTransactions passes the recent count.
        return FinancialTransactionResource.Success(
            FinancialTransactionResource.Payload(
                accountId,
                allTransactions,
                unpersistedCount
            )
        )
    }

    /**
     * Build a FinancialTransactionResource.Loading update when refreshing from the top
     */
    private fun buildTopLoading(allTransactions: List<CachedTransaction>?): FinancialTransactionResource.Loading {
        return FinancialTransactionResource.Loading(
            FinancialTransactionResource.Payload(
                accountId,
                allTransactions
            ),
            FinancialTransactionResource.Loading.Direction.TOP
        )
    }

    /**
     * Build a FinancialTransactionResource.Loading update when loading from the bottom
     */
    private fun buildBottomLoading(allTransactions: List<CachedTransaction>?): FinancialTransactionResource.Loading {
        return FinancialTransactionResource.Loading(
            FinancialTransactionResource.Payload(
                accountId,
                allTransactions
            ),
            FinancialTransactionResource.Loading.Direction.BOTTOM
        )
    }

    /**
     * NoNetworkException maps to NoNetwork and any other throwable to AnyOtherError. Both keep the
     * given list in the payload, so a screen can keep showing data alongside the error.
     */
    private fun buildErrorResource(
        e: Throwable,
        currentTransactions: List<CachedTransaction>?
    ): FinancialTransactionResource.Error {
        return when (e) {
            is NoNetworkException -> FinancialTransactionResource.Error(
                ErrorCause.NoNetwork.INSTANCE,
                FinancialTransactionResource.Payload(
                    accountId,
                    currentTransactions
                )
            )

            else -> FinancialTransactionResource.Error(
                ErrorCause.AnyOtherError.INSTANCE,
                FinancialTransactionResource.Payload(
                    accountId,
                    currentTransactions
                )
            )
        }
    }

    /**
     * These values are passed unchanged as paging, filter and sort arguments to the cache count
     * queries.
     */
    companion object {
        private const val SIX_MONTHS = 6
        private const val MAX_RESULTS_PER_PAGE = 1500
        private const val ALL = "ALL"
        private const val CHARGE_DATE = "CHARGE_DATE"
    }
}
