/*
 * Walks the help centre as a signed-out user, from choosing a city to the browser intent for an
 * article. The DeviceSpinner shadow is applied so that setting the city spinner's selection
 * notifies its listener as on a device, not once per call. The categories, subcategories and
 * articles come from a back end that is started before each test, along with the manifest's
 * content providers, and stopped after it.
 */
package com.calviren.citylink.features.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.calviren.citylink.FeatureScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackEndServer;

/**
 * The help centre: pick the city, browse its FAQ categories and subcategories to an article, which opens in
 * the browser. The categories are the back end's FAQs of the chosen city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSpinner.class)
public class HelpCentreJobTest {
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
    public void browsesTheChosenCitysCategoriesToAnArticle() throws Exception {
        Activity screen = HelpScreens.helpCentre();
        // Melbourne is expected on screen before the city is changed.
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).contains("Melbourne"));

        ((Spinner) screen.findViewById(app.helpcentre.IdRes.filterSpinner)).setSelection(2);
        // The spinner's listener hears of the new city only when the spinner lays out, so the main
        // thread runs for a second before the next step.
        FeatureScreens.idleUntil(() -> false, 1_000);
        screen.findViewById(app.helpcentre.IdRes.filterSecondButton).performClick();
        // Categories are loaded for the chosen city, so the first one is waited for up to 5 s.
        assertTrue(FeatureScreens.waitForText(screen, "Tolls and trips", 5_000));
        HelpScreens.tap(screen, "Tolls and trips");
        assertTrue(FeatureScreens.waitForText(screen, "Paying a toll", 3_000));
        HelpScreens.tap(screen, "Paying a toll");
        assertTrue(FeatureScreens.waitForText(screen, "How do I pay a Sydney toll notice?", 3_000));
        HelpScreens.tap(screen, "How do I pay a Sydney toll notice?");
        FeatureScreens.idleUntil(() -> false, 500);

        // Opening an article starts a view intent, which is read here from the recorded intents
        // instead of being run.
        Intent article = FeatureScreens.nextStarted();
        assertNotNull(article);
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        // The expected address is on the local back end, under a path made of the city and the
        // article.
        assertEquals("http://127.0.0.1:18080/help/sydney/pay-a-toll-notice", article.getDataString());
    }
}
