/*
 * Signs the demo customer in on the More tab, switches to History by tapping the bottom bar's
 * item, and waits until "$6.42" appears among the home screen's texts. It then checks that a
 * visible HistoryFragment lists its three page tabs in order and that its container holds a
 * SummaryFragment with at least one row. @Config instruments the listed database packages and
 * applies ShadowSupportOpenHelperFactory for the run.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.features.financialtransactions.presentation.HistoryFragment;
import com.calviren.citylink.features.financialtransactions.presentation.summary.SummaryFragment;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user opens the History tab; it shows its three pages, the spending summary first. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class HistoryTabJobTest extends BackEndJobTest {
    @Test
    public void historyTabShowsItsPagesSummaryFirst() throws Exception {
        // Starting on More means History is reached only through HomeTabs.select, the way a user
        // taps it.
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.MORE);

        Fragment history = HomeTabs.select(home, HomeActivity.Tab.HISTORY, R.string.iv_history);
        // settleUntil returns on timeout without failing, so the assertion at the end is what
        // reports a missing amount.
        HomeTabs.settleUntil(() -> AppStart.texts(home).contains("$6.42"), 20_000);

        assertTrue(String.valueOf(history), history instanceof HistoryFragment && history.isVisible());
        TabLayout tabs = history.requireView().findViewById(R.id.historyTabs);
        // Titles are read by index so the expected list also checks their order; a null title
        // becomes "null" and fails the comparison.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of(home.getString(R.string.history_fetch_tab_summary), home.getString(R.string.history_fetch_tab_transactions),
                home.getString(R.string.history_fetch_tab_statements)), titles);
        // No page tab has been tapped, so the container still holds the first page.
        Fragment summary = history.getChildFragmentManager().findFragmentById(R.id.historyContainer);
        assertTrue(String.valueOf(summary), summary instanceof SummaryFragment);
        // The summary lists the account's spending, read from the transactions the history service returned:
        // December's month shows the amount of its trip.
        androidx.recyclerview.widget.RecyclerView months = summary.requireView().findViewById(R.id.recyclerSummary);
        assertTrue("the spending summary is not shown", months.isShown() && months.getAdapter().getItemCount() > 0);
        assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).contains("$6.42"));
    }
}
