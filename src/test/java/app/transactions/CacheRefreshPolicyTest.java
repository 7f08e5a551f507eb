/*
 * Checks CacheRefreshPolicy.resolveCacheAction, which takes the time of the last refresh (possibly
 * null) and the cached transactions and picks a CacheAction. The tests run under Robolectric
 * against a real AppDataStore and an AppConfig whose idleTimeoutMs is five minutes. All timings
 * are relative to the current clock: ago subtracts a span from now, and cachedAt builds a
 * one-entry cache dated at a given moment. The app-update flag wins even over a fresh cache; the
 * empty, aged and idle cases are each tested alone.
 */
package app.transactions;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;
import com.calviren.lib.linktdomain.model.history.FinancialTransaction;
import com.google.gson.Gson;

import app.datastore.AppDataStore;
import app.transactions.CacheRefreshPolicy.CacheAction;
import tenantconfig.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CacheRefreshPolicyTest {
    private AppDataStore dataStore;
    private CacheRefreshPolicy policy;

    @Before
    public void setUp() {
        dataStore = new AppDataStore(RuntimeEnvironment.getApplication(), new Gson(), 1, false);
        Properties settings = new Properties();
        // Five minutes is 300000 milliseconds, and the idle test straddles it with one and six
        // minutes.
        settings.setProperty("idleTimeoutMs", String.valueOf(TimeUnit.MINUTES.toMillis(5)));
        policy = new CacheRefreshPolicy(new AppConfig(RuntimeEnvironment.getApplication(), settings), dataStore);
    }

    private static Date ago(long amount, TimeUnit unit) {
        return new Date(System.currentTimeMillis() - unit.toMillis(amount));
    }

    private static List<CachedTransaction> cachedAt(Date date) {
        FinancialTransaction adjustment = new FinancialTransaction.Adjustment("1", date, "adjustment", BigDecimal.ONE);
        // The transaction date and the cache date are the same moment, so these tests do not show
        // which of the two the policy ages.
        return Collections.singletonList(new CachedTransaction(adjustment, false, date, false, false));
    }

    @Test
    public void appUpdateForcesAPurgeWhateverTheCache() {
        dataStore.setForceRefreshTransactionsAppUpdate(true);
        // Even with a cache refreshed this instant, the app-update flag yields a purge followed by
        // fetching new items.
        assertEquals(CacheAction.PURGE_CACHE_THEN_FETCH_NEW, policy.resolveCacheAction(new Date(), cachedAt(new Date())));
    }

    @Test
    public void emptyCacheFetchesMore() {
        assertEquals(CacheAction.FETCH_MORE, policy.resolveCacheAction(null, Collections.emptyList()));
    }

    @Test
    public void cacheOlderThanHundredFiftyDaysIsPurged() {
        // 151 days is just past the 150-day limit the test name gives; the last refresh is now, so
        // only the cache's age can trigger the purge.
        assertEquals(CacheAction.PURGE_CACHE_THEN_FETCH_MORE, policy.resolveCacheAction(new Date(), cachedAt(ago(151, TimeUnit.DAYS))));
    }

    @Test
    public void freshCacheRefreshesOnlyAfterTheIdleTimeout() {
        List<CachedTransaction> fresh = cachedAt(ago(1, TimeUnit.DAYS));
        // Six minutes since the last refresh exceeds the five-minute timeout, and a null last
        // refresh is treated the same way; one minute is within it, so nothing is done.
        assertEquals(CacheAction.REFRESH_NEW, policy.resolveCacheAction(ago(6, TimeUnit.MINUTES), fresh));
        assertEquals(CacheAction.REFRESH_NEW, policy.resolveCacheAction(null, fresh));
        assertEquals(CacheAction.DO_NOTHING, policy.resolveCacheAction(ago(1, TimeUnit.MINUTES), fresh));
    }
}
