/*
 * Drives the help centre's search end to end against the test back end, which is started before
 * each test and stopped after it. The test taps the help centre's search entry and starts the
 * recorded intent itself. It then types a partial word to get suggestions and submits a full query
 * to get matching articles. Finally it checks that only the submitted query reached the back end.
 */
package com.calviren.citylink.features.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.calviren.citylink.FeatureScreens;
import com.calviren.lib.helpcentre.search.presentation.SearchActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackEndServer;

/**
 * Search the help centre: from its search bar, typing suggests words, submitting lists the matching
 * articles of the city's help site.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSpinner.class)
public class HelpSearchJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        server = FeatureScreens.backEnd();
        HelpScreens.installProviders();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    @Test
    public void typingSuggestsAndSubmittingListsArticles() throws Exception {
        Activity helpCentre = HelpScreens.helpCentre();
        helpCentre.findViewById(app.helpcentre.IdRes.filterEmptyText).performClick();
        // The condition never holds, so this idles the full 500 ms and the tap's launch is
        // recorded before nextStarted reads it.
        FeatureScreens.idleUntil(() -> false, 500);
        Intent next = FeatureScreens.nextStarted();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = FeatureScreens.start(next).get();

        SearchView searchView = search.findViewById(app.helpcentre.IdRes.searchView);
        // Passing false only types "pa" without submitting it, so the screen should offer
        // suggestions such as "pay" without running a search.
        searchView.setQuery("pa", false);
        assertTrue(FeatureScreens.texts(search).toString(), FeatureScreens.waitForText(search, "pay", 5_000));
        searchView.setQuery("toll notice", true);
        assertTrue(FeatureScreens.texts(search).toString(),
                FeatureScreens.waitForText(search, "How do I pay a toll notice?", 5_000));
        List<String> texts = FeatureScreens.texts(search);
        assertTrue(texts.toString(), !texts.contains("How do I order a tag?"));
        // Typing "pa" must not reach the back end: the only search it logged is the submitted
        // "toll notice".
        assertEquals(List.of("toll notice"), server.helpCentre().searches());
    }
}
