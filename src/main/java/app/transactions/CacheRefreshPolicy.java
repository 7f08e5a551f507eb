/*
 * Decides what the transaction cache should do next by checking two ages: the age of the first
 * cached entry against a fixed 150-day limit, and the time since the last clean against the
 * configured idle timeout. A force-refresh flag in the data store overrides both checks, and an
 * empty cache always leads to fetching more.
 */
package app.transactions;

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tenantconfig.AppConfig;

import app.datastore.AppDataStore;

import kotlin.collections.CollectionsKt;

public final class CacheRefreshPolicy {

    /**
     * Supplies the idle timeout that separates REFRESH_NEW from DO_NOTHING.
     */
    private final AppConfig localProperties;
    /**
     * Read on every call for the force-refresh flag, so a change there takes effect on the next
     * decision.
     */
    private final AppDataStore dataStore;

    public CacheRefreshPolicy(AppConfig localProperties, AppDataStore dataStore) {
        Intrinsics.checkNotNullParameter(localProperties, "localProperties");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.localProperties = localProperties;
        this.dataStore = dataStore;
    }

    public final CacheAction resolveCacheAction(Date lastCleanTime, List<CachedTransaction> currentlyCachedTransactions) {
        Intrinsics.checkNotNullParameter(currentlyCachedTransactions, "currentlyCachedTransactions");
        // A null last clean time counts as infinitely long ago, so a non-empty cache that is not
        // too old then gets REFRESH_NEW.
        long timeSinceLastFetch = lastCleanTime != null ? new Date().getTime() - lastCleanTime.getTime() : Long.MAX_VALUE;
        Long dataAge = null;
        CachedTransaction maybeLastCache = (CachedTransaction) CollectionsKt.firstOrNull(currentlyCachedTransactions);

        if (maybeLastCache != null) {
            // Only the first list entry dates the whole cache; the other entries are not looked
            // at.
            dataAge = new Date().getTime() - maybeLastCache.getCachedDate().getTime();
        }

        // The checks run in priority order: the flag wins even over an empty cache, and age is
        // tested before idle time, so a cache whose first entry is 200 days old is purged even if
        // it was cleaned a minute ago.
        if (dataStore.getForceRefreshTransactionsAppUpdate()) {
            return CacheAction.PURGE_CACHE_THEN_FETCH_NEW;
        } else if (currentlyCachedTransactions.isEmpty()) {
            return CacheAction.FETCH_MORE;
        } else {
            // Reaching this branch means the list is non-empty, so dataAge was set above.
            Intrinsics.checkNotNull(dataAge);
            if (dataAge.longValue() > MAX_CACHE_AGE_MILLIS) {
                return CacheAction.PURGE_CACHE_THEN_FETCH_MORE;
            } else if (timeSinceLastFetch > localProperties.getIdleTimeoutMs()) {
                return CacheAction.REFRESH_NEW;
            } else {
                return CacheAction.DO_NOTHING;
            }
        }
    }

    public enum CacheAction {
        PURGE_CACHE_THEN_FETCH_NEW,
        REFRESH_NEW,
        FETCH_MORE,
        PURGE_CACHE_THEN_FETCH_MORE,
        DO_NOTHING
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    private static final Companion Companion = new Companion(null);
    public static final int SCHEMA_VERSION = 8;
    /**
     * 30 days times 5 is 150 days, or 12,960,000,000 ms, which is why the value is a long.
     */
    @Deprecated
    private static final long MAX_CACHE_AGE_MILLIS = (TimeUnit.DAYS.toMillis(30L) * 5);
}
