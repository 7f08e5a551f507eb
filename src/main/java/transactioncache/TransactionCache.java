/*
 * Contract for a per-account store of cached transactions. Reads, counts, saves and the sync state
 * go through RxJava Single and Completable, while freshness bookkeeping uses plain calls: the
 * last-updated and expiry dates for each account and an isCached check. Companion exposes a single
 * RetentionPolicy with a fixed retention span.
 */
package transactioncache;

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TransactionCache {
    public static final RetentionPolicy Companion = RetentionPolicy.INSTANCE;

    Single<Integer> countTransactions(boolean includeExportable, String accountId, Calendar startDate, Calendar endDate, int maxCount, String type, String station, String vrn, boolean forceRefresh);

    Date getExpiryDate(String accountId);

    Date getLastUpdated(String accountId);

    Completable getSyncState();

    Single<List<CachedTransaction>> getTransactions(boolean includeExportable, String accountId);

    Single<CachedTransaction> getTransaction(boolean includeExportable, String transactionId);

    boolean isCached(String accountId);

    Completable saveTransaction(CachedTransaction transaction, boolean isExportable);

    void setLastUpdated(String accountId, Date lastUpdated);

    public final class RetentionPolicy {
        // Three years of 366 days each
        private static final long RETENTION_MILLIS = 3 * TimeUnit.DAYS.toMillis(366);

        /**
         * Package-private; code outside the package reaches it through TransactionCache.Companion.
         */
        static final RetentionPolicy INSTANCE = new RetentionPolicy();

        private RetentionPolicy() {
        }

        /**
         * Returns 94,867,200,000 ms, that is 3 × 366 × 86,400,000; the product is computed in long
         * because toMillis returns a long.
         */
        public final long getRetentionMillis() {
            return RETENTION_MILLIS;
        }
    }
}
