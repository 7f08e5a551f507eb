/*
 * Opens the transactions page, taps the Compose filter button, picks trips and applies the filter.
 * It then checks the result the filter screen returns and that the page counts one active filter.
 * Robolectric only records the activities the app starts and the results it sets. So the test
 * starts the filter screen from the recorded Intent and hands its result back to the home activity
 * itself. The encrypted database runs through instrumented packages and
 * ShadowSupportOpenHelperFactory.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsActivity;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the transactions page the user opens the filter (all types chosen), picks trips and applies it; the
 * filter screen hands the trips-only filter back to the page, which counts one active filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class FilterTransactionsJobTest extends BackEndJobTest {
    @Test
    public void tripsOnlyFilterIsAppliedToTheTransactions() throws Exception {
        Fragment page = HomeTabs.historyPage(1);
        Activity home = page.requireActivity();
        // Waits for a known transaction row, so the page's data has loaded before the filter is
        // tapped.
        HomeTabs.settleUntil(() -> AppStart.texts(home).contains("Thu 10 Dec - 7:12pm"), 20_000);
        assertTrue(FeatureScreens.allTexts(home).toString(), HomeTabs.tapCompose(home, home.getString(R.string.filterTitle)));
        HomeTabs.settle(1_000);
        // The recorded Intent is checked, not a started screen; the test starts it in the next
        // step.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the filter screen was not started", next);
        assertEquals(FilterTransactionsActivity.class.getName(), next.getComponent().getClassName());

        Activity filter = Screens.start(next);
        HomeTabs.settle(1_000);
        assertTrue(FeatureScreens.allTexts(filter).toString(), HomeTabs.tapCompose(filter, filter.getString(R.string.trips)));
        HomeTabs.settle(500);
        // The apply button's label is matched in upper case, so the label is upper-cased with
        // Locale.ROOT.
        assertTrue(FeatureScreens.allTexts(filter).toString(),
                HomeTabs.tapCompose(filter, filter.getString(R.string.ctaPrimary).toUpperCase(Locale.ROOT)));
        // Applying finishes the filter screen, which is when its result is set.
        HomeTabs.settleUntil(filter::isFinishing, 3_000);

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        TransactionFilter chosen = shadowOf(filter).getResultIntent().getParcelableExtra("RESULT_FILTER");
        assertEquals(TransactionFilter.FilterType.TRIPS, chosen.getType());
        // The result goes back to home under the same Intent that started the filter screen.
        shadowOf(home).receiveResult(next, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // "1" is the active-filter count the page shows for the trips-only filter.
        HomeTabs.settleUntil(() -> FeatureScreens.allTexts(home).contains("1"), 20_000);
        assertTrue(FeatureScreens.allTexts(home).toString(), FeatureScreens.allTexts(home).contains("1"));
    }
}
