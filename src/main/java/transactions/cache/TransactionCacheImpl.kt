/*
 * Keeps a local database copy of account transactions in sync with two remote sources, and serves
 * reads and viewed-flag writes from that copy. countTransactions runs fetchAndCache on the io
 * scheduler. fetchAndCache calls TalneNexApi for legacy accounts and HistoryService otherwise,
 * then maps the response to entities. saveAndCount replaces the account's rows for the date range
 * and moves the oldest searched date in AppDataStore earlier when needed, and isCached and
 * getLastUpdated read that date back. The Rx read and write methods choose the legacy or current
 * DAO at subscription time, then apply this package's query and action objects to it.
 */
package transactions.cache

import app.datastore.AppDataStore
import app.financialtransactions.mapper.FinancialTransactionMapper
import app.time2.DateFormatter
import app.transactions.db.TransactionDao
import transactioncache.TransactionCache
import com.calviren.citylink.features.financialtransactions.data.database.SecureDatabase
import com.calviren.citylink.features.financialtransactions.data.database.model.GalileoTransactionEntity
import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import com.calviren.lib.bff.history.data.service.HistoryService
import com.calviren.lib.bff.history.mapper.HistoryMapper
import talnenex.api.TalneNexApi
import java.util.Calendar
import java.util.Date

class TransactionCacheImpl internal constructor(private val financialService: TalneNexApi,
                            private val transactionMapper: FinancialTransactionMapper,
                            private val historyService: HistoryService,
                            private val historyMapper: HistoryMapper,
                            private val database: dagger.Lazy<SecureDatabase>,
                            private val dataStore: AppDataStore) : TransactionCache {

    private fun sortByDate(list: List<CachedTransaction>): List<CachedTransaction> =
        list.sortedWith(TransactionDateComparator())

    /**
     * Deletes this account's rows in the date range except those whose ids are among the fresh
     * entities, then inserts the entities. It returns how many insert results were not -1.
     */
    private fun <T : TransactionEntity> TransactionDao<T>.saveAndCount(accountId: String, entities: List<T>, startDate: Calendar, endDate: Calendar): Int {
        val ids = entities.map { it.transactionId }
        deleteByAccountAndDateRangeExcept(accountId, startDate.time, endDate.time, ids)
        val inserted = insertTransactions(entities).filterNot { it == -1L }

        // Set the oldest search date
        val oldestSearchDate = dataStore.getOldestTransactionSearchDate(accountId)
        // The stored date only ever moves earlier. A stored 1000 with a start of 800 becomes 800,
        // a stored 500 stays 500, and a missing value is set to the start.
        if (oldestSearchDate == null || oldestSearchDate > startDate.timeInMillis) {
            dataStore.setOldestTransactionSearchDate(accountId, startDate.timeInMillis)
        }

        return inserted.size
    }

    /**
     * Runs synchronously and blocks on the network call, and with cleanUp also on a database read,
     * so it must run off the main thread, as countTransactions arranges.
     */
    private fun fetchAndCache(
        isLegacy: Boolean,
        accountId: String,
        startDate: Calendar,
        endDate: Calendar,
        cleanUp: Boolean,
        type: String,
        subType: String,
        searchTripsBy: String,
        pageSize: Int
    ): Int =
        if (isLegacy) {
            // body()!! throws NullPointerException when there is no body, and countTransactions
            // then reports it as the Single's error, with nothing saved.
            val response = financialService
                .getTalneNex(accountId, DateFormatter.formatDate(startDate.time), DateFormatter.formatDate(endDate.time), true, true, true, true)
                .execute()
                .body()!!

            val entities = transactionMapper.mapApiResponseToEntities(
                response,
                accountId,
                Date(),
                !cleanUp,
                cleanUp
            )
            database.get()
                .legacyTransactionDao()
                .saveAndCount(accountId, entities, startDate, endDate)
        } else {
            // A missing body becomes an InterruptedException, which fromCallable in
            // countTransactions delivers as an error before anything is deleted or inserted.
            val response = historyService
                .getTransactions(
                    accountId = accountId,
                    transactionType = type,
                    subType = subType,
                    dateFilterStart = historyMapper.formatTransactionSearchRequestDate(startDate.time),
                    dateFilterEnd = historyMapper.formatTransactionSearchRequestDate(endDate.time),
                    searchTripsBy = searchTripsBy,
                    limit = pageSize
                )
                .execute()
                .body()
                ?: throw InterruptedException()

            val entities = transactionMapper.mapApiTransactionsToEntities(
                response,
                accountId,
                Date(),
                !cleanUp,
                cleanUp
            )

            // With cleanUp, fresh entities whose stored copy has different transactionData are
            // deleted first, so the later insert writes them anew. For example, a stored A with
            // data x and a fresh A with data y causes A to be deleted and then reinserted. New ids
            // and unchanged rows are not deleted at this step.
            if (cleanUp) {
                // only refresh if detailed data has changed
                // first, get the original transactions
                val dao = database.get().transactionDao()
                // blockingGet waits on the DAO's Single, and associateBy keeps the last row when
                // ids repeat.
                val original = dao.getTransactionsForAccountBetween(accountId, startDate.time, endDate.time)
                    .blockingGet()
                    .associateBy { it.transactionId }

                // filter out updated detailed ones and delete old ones
                val updated = entities
                    .mapNotNull {
                        val originalTransaction: GalileoTransactionEntity? = original.get(it.transactionId)
                        if (originalTransaction != null && originalTransaction.transactionData != it.transactionData) it else null
                    }

                dao.delete(updated)
            }

            database.get()
                .transactionDao()
                .saveAndCount(accountId, entities, startDate, endDate)
        }

    /**
     * Nothing is fetched until subscription, and then the work runs on the io scheduler; failures
     * arrive as onError.
     */
    override fun countTransactions(
        isLegacy: Boolean,
        accountId: String,
        startDate: Calendar,
        endDate: Calendar,
        pageSize: Int,
        subType: String,
        type: String,
        searchTripsBy: String,
        cleanUp: Boolean
    ): io.reactivex.Single<Int> =
        io.reactivex.Single.fromCallable {
            fetchAndCache(isLegacy, accountId, startDate, endDate, cleanUp, type, subType, searchTripsBy, pageSize)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * True only when a search has reached back at least retentionMillis before now. With now at
     * 1,000,000 and retentionMillis at 100,000, the stored date must be 900,000 or earlier. A
     * missing date gives false.
     */
    override fun isCached(accountId: String): Boolean {
        val oldestSearchDate = dataStore.getOldestTransactionSearchDate(accountId)
        return oldestSearchDate != null && oldestSearchDate <= (System.currentTimeMillis() - TransactionCache.Companion.retentionMillis)
    }

    /**
     * Writes the refresh timestamp that getExpiryDate reads; a null date is passed on as null.
     */
    override fun setLastUpdated(accountId: String, date: Date?) {
        dataStore.setRefreshNewTransactionsTimestamp(accountId, date?.time)
    }

    override fun getLastUpdated(accountId: String): Date? {
        // Reads the oldest searched date saved by saveAndCount, not the timestamp that
        // setLastUpdated writes.
        val longTime = dataStore.getOldestTransactionSearchDate(accountId)
        return if (longTime != null) Date(longTime) else null
    }

    override fun getSyncState(): io.reactivex.Completable {
        // Calls deleteAll on the legacy and the current DAO, and clears the data store only after
        // both complete. An error in either deletion skips the clearing.
        return getTransactionsDao(true)
            .mergeWith(getTransactionsDao(false))
            .map(DeleteAllAction)
            .ignoreElements()
            .doOnComplete(::clearDataStore)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    override fun getTransactions(isLegacy: Boolean, accountId: String): io.reactivex.Single<List<CachedTransaction>> =
        getTransactionsDao(isLegacy)
            .flatMap(TransactionsByAccountQuery(accountId))
            .map(transactionMapper::mapEntitiesToDomain)
            .map(::sortByDate)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    override fun getTransaction(isLegacy: Boolean, transactionId: String): io.reactivex.Single<CachedTransaction> =
        getTransactionsDao(isLegacy)
            .flatMap(TransactionByIdQuery(transactionId))
            .map(transactionMapper::mapEntityToDomain)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * Takes the DAO from the transaction's own isLegacy flag and reports only completion or an
     * error.
     */
    override fun saveTransaction(cachedTransaction: CachedTransaction, viewed: Boolean): io.reactivex.Completable {
        return getTransactionsDao(cachedTransaction.isLegacy)
            .map(UpdateTransactionAction(cachedTransaction, viewed))
            .ignoreElement()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    override fun getExpiryDate(accountId: String): Date? {
        val expiry = dataStore.getRefreshNewTransactionsTimestamp(accountId)
        return if (expiry != null) {
            Date(expiry)
        } else {
            null
        }
    }

    /**
     * fromCallable defers database.get() and the choice of DAO until subscription, so both run on
     * the io scheduler that each caller adds.
     */
    private fun getTransactionsDao(isLegacy: Boolean): io.reactivex.Single<TransactionDao<out TransactionEntity>> =
        io.reactivex.Single.fromCallable { selectDao(isLegacy) }

    private fun selectDao(isLegacy: Boolean): TransactionDao<out TransactionEntity> =
        if (isLegacy) database.get().legacyTransactionDao() else database.get().transactionDao()

    private fun clearDataStore() {
        dataStore.clearTransactionCache()
    }
}
