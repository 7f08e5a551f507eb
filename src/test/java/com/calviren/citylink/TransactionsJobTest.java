package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user opens the transactions of the History tab; the app fetches the account's transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class TransactionsJobTest extends BackEndJobTest {
    @Test
    public void transactionsPageFetchesTheAccountsTransactions() throws Exception {
        Fragment page = HomeTabs.historyPage(1);
        Activity home = page.requireActivity();
        HomeTabs.settleUntil(() -> AppStart.texts(home).containsAll(List.of("Thu 10 Dec - 7:12pm", "Top up")), 20_000);
        assertEquals(TransactionsFragment.class, page.getClass());
        List<Map<String, String>> searches = server.history().account("A1000001").searches;
        assertFalse("no transaction search reached the history service", searches.isEmpty());
        // The list reads them back from the (encrypted) trips database, by month: the newest, the trip of 10 Dec 2026, heads it.
        assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).contains("Thu 10 Dec - 7:12pm"));
        // The back end's top-up of 20 Nov is listed too.
        assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).contains("Top up"));
    }
}
