/*
 * Each test opens onboarding, taps the pager's third button and follows the started screens to
 * PayBelteRixActivity, picks the itemVic row, taps Next, fills every matching search field and
 * taps Search. The first test reads the results from the view model's restorable state, the second
 * looks for the banner title among the TITLE views, and the third searches by notice number on the
 * second tab.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pay a toll notice, started from the onboarding screen's "Pay a toll" button without signing in: pick the
 * city, search by number plate; the back end's notices for the plate come back with their amounts outstanding.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTollNoticeJobTest extends BackEndJobTest {
    /**
     * Depth-first and, unlike Screens.withText, hidden views are not skipped, so plate or number
     * fields on off-screen pages are collected too.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void searchByPlateFindsItsNotices() throws Exception {
        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerThirdButton).performClick();
        // follow builds each activity the tap started and returns once none has started for 1.5
        // seconds, or after 20 seconds.
        Activity screen = Screens.follow(onboarding);
        assertEquals(PayBelteRixActivity.class, screen.getClass());

        screen.findViewById(R.id.itemVic).performClick();
        Screens.settle(500);
        screen.findViewById(R.id.btnNext).performClick();
        Screens.settle(1_000);
        // The search pager keeps the plate pages of its earlier renders beside the current one: type into each.
        List<View> platePages = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ResourceIds.editRegoNumber, platePages);
        for (View platePage : platePages) {
            ((TextView) platePage).setText("ABC123");
        }
        Screens.settle(500);
        screen.findViewById(R.id.btnSearch).performClick();
        // With the same activity as owner, ViewModelProvider returns the stored view model each
        // time, so each poll reads the live search state.
        FeatureScreens.idleUntil(() -> new ViewModelProvider((androidx.activity.ComponentActivity) screen).get(PayBelteRixViewModel.class)
                .createRestorableState().getSearchViewState() instanceof PayBelteRixViewModel.SearchViewState.Results, 20_000);

        PayBelteRixViewModel.RestorableState state =
                new ViewModelProvider((androidx.activity.ComponentActivity) screen).get(PayBelteRixViewModel.class).createRestorableState();
        assertTrue(String.valueOf(state.getSearchViewState()), state.getSearchViewState() instanceof PayBelteRixViewModel.SearchViewState.Results);
        // get(0) runs before the size check, so an empty list fails here with an
        // IndexOutOfBoundsException rather than the count assertion.
        BelteRix notice = ((PayBelteRixViewModel.SearchViewState.Results) state.getSearchViewState()).getResults().getTollNotices().get(0);
        assertEquals(2, ((PayBelteRixViewModel.SearchViewState.Results) state.getSearchViewState()).getResults().getTollNotices().size());
        assertEquals("T10000001", notice.getInvoiceId());
        // compareTo ignores scale, where equals would treat 21.4 and 21.40 as different.
        assertEquals(0, new java.math.BigDecimal("21.40").compareTo(notice.getItemAmount()));
    }

    /** The how-to-avoid-tolls banner on the results shows its title as the heading. */
    @Test
    public void resultsBannerShowsItsTitleAsHeading() throws Exception {
        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerThirdButton).performClick();
        Activity screen = Screens.follow(onboarding);
        screen.findViewById(R.id.itemVic).performClick();
        Screens.settle(500);
        screen.findViewById(R.id.btnNext).performClick();
        Screens.settle(1_000);
        List<View> platePages = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ResourceIds.editRegoNumber, platePages);
        for (View platePage : platePages) {
            ((TextView) platePage).setText("ABC123");
        }
        Screens.settle(500);
        screen.findViewById(R.id.btnSearch).performClick();
        String title = screen.getString(R.string.text_results_header_banner_avoid_title);
        FeatureScreens.waitForText(screen, title, 20_000);

        List<View> titles = new ArrayList<>();
        // Every view with the TITLE id is gathered, each assumed to be a TextView, since the
        // banner's heading need not be the only one.
        collect(screen.getWindow().getDecorView(), R.id.TITLE, titles);
        List<CharSequence> titleTexts = new ArrayList<>();
        for (View view : titles) {
            titleTexts.add(((TextView) view).getText().toString());
        }
        assertTrue(titleTexts.toString(), titleTexts.contains(title));
    }

    /** A notice number the back end does not know leads to the no-notice-found page. */
    @Test
    public void unknownNoticeNumberShowsNoNoticeFound() throws Exception {
        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerThirdButton).performClick();
        Activity screen = Screens.follow(onboarding);
        // The city rows name their cities.
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains(screen.getString(R.string.compatible_roads_region_vic)));

        View vic = screen.findViewById(R.id.itemVic);
        // performClick runs the listener even on a hidden or disabled view, so these checks stand
        // in for a real user's ability to tap.
        assertTrue(vic.isShown() && vic.isEnabled());
        vic.performClick();
        Screens.settle(500);
        screen.findViewById(R.id.btnNext).performClick();
        Screens.settle(1_000);
        // Index 1 is the second tab, the notice-number search.
        View numberTab = ((TabLayout) screen.findViewById(R.id.payBelteRixTabs)).getTabAt(1).view;
        assertTrue(numberTab.isShown() && numberTab.isEnabled());
        numberTab.performClick();
        Screens.settle(500);
        List<View> numberPages = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ResourceIds.belteRixNumber, numberPages);
        // The value T99999999 is expected to match no notice held by the back end.
        for (View numberPage : numberPages) {
            ((TextView) numberPage).setText("T99999999");
        }
        Screens.settle(500);
        View search = screen.findViewById(R.id.btnSearch);
        assertTrue(search.isShown() && search.isEnabled());
        search.performClick();
        FeatureScreens.waitForText(screen, screen.getString(R.string.toll_status_no_notice_found), 20_000);

        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains(screen.getString(R.string.toll_status_no_notice_found)));
    }
}
