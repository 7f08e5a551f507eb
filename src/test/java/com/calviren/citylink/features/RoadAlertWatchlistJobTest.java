/*
 * Runs the road-alert setup across two screens and checks what ends up in the back end's
 * notification preferences. The test seeds the account with an unsubscribed road-alert entry,
 * turns on the first shown switch of the watchlist, and presses the action button. The times
 * screen that this starts is then launched by hand from the recorded intent, Saturday is added and
 * Complete pressed. The preferences list the server holds is searched afterwards for the Road
 * entry, and its string form is checked for the road code and the day presets.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionActivity;
import com.calviren.citylink.features.notification.presentation.roadwatchlist.NotificationWatchlistActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Setting up road alerts: the watchlist lists the back end's toll roads; the user turns one road on, goes on
 * to the alert times (weekday mornings and evenings to start with), adds Saturday and completes; the account's
 * road-alert preference is saved with that road and those times.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadAlertWatchlistJobTest extends BackEndJobTest {
    @Test
    public void watchedRoadIsSavedWithTheAlertTimes() throws Exception {
        // The account already has the road-alert topic, not yet set up.
        List<Map<String, Object>> preferences = server.notifications().account("A1000001").preferences;
        // Map.of gives an immutable map, so the entry is copied into a LinkedHashMap that can be
        // changed in place.
        preferences.add(new java.util.LinkedHashMap<>(Map.of(
                "topic", Map.of("name", "RoadAlert", "topicGroup", "Road", "metadata", "Push"), "subscribed", false)));
        FeatureScreens.signIn();

        Activity watchlist = FeatureScreens.start(NotificationWatchlistActivity.Companion.newIntent(FeatureScreens.context(), true)).get();
        assertTrue(FeatureScreens.texts(watchlist).toString(), FeatureScreens.waitForText(watchlist, "Western Link", 10_000));
        // Switches are collected in layout order, so index 0 is the first shown one; hidden
        // switches are left out and cannot be picked.
        List<CompoundButton> switches = switches(watchlist.getWindow().getDecorView(), new ArrayList<>());
        tap(switches.get(0));
        FeatureScreens.idleUntil(() -> false, 500);
        tap(watchlist.findViewById(com.calviren.citylink.R.id.action_button));

        // The times screen may be started only after the tap is handled, so the recorded intents
        // are polled every 100 ms for up to 5 s until one appears.
        Intent next = null;
        long deadline = System.currentTimeMillis() + 5_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            FeatureScreens.idleUntil(() -> false, 100);
            next = FeatureScreens.nextStarted();
        }
        assertNotNull("the alert-times screen was not started", next);
        assertEquals(NotificationDayTimeSelectionActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started intents without running them, so the times screen is
        // launched here from that intent.
        Activity times = FeatureScreens.start(next).get();
        FeatureScreens.idleUntil(() -> false, 1_000);
        tap(times.findViewById(com.calviren.citylink.R.id.fourth_button));  // Saturday
        FeatureScreens.idleUntil(() -> false, 500);
        tap(times.findViewById(com.calviren.citylink.R.id.first_button));   // Complete
        assertTrue("the alert times were not saved", FeatureScreens.idleUntil(times::isFinishing, 10_000));

        // If more than one entry has topic group Road, the last one in list order is the one
        // checked.
        Map<String, Object> road = null;
        for (Map<String, Object> preference : preferences) {
            if ("Road".equals(((Map<?, ?>) preference.get("topic")).get("topicGroup"))) {
                road = preference;
            }
        }
        // The checks run on the map's string form, where nested maps print as in
        // saturday={presets=[MORNING, EVENING]}; Monday keeping the weekday presets shows the
        // starting times were saved along with the added day.
        assertTrue(String.valueOf(road), String.valueOf(road).contains("VIC-WL"));
        assertTrue(String.valueOf(road), String.valueOf(road).contains("saturday={presets=[MORNING, EVENING]}"));
        assertTrue(String.valueOf(road), String.valueOf(road).contains("monday={presets=[MORNING, EVENING]}"));
    }

    /** Taps the view as a user can: only while it is shown and enabled. */
    private static void tap(android.view.View view) {
        assertTrue("not shown", view.isShown());
        assertTrue("not enabled", view.isEnabled());
        view.performClick();
    }

    /**
     * Walks the view tree depth-first from the given view, adding each shown CompoundButton in the
     * order met, and returns the same list it was given so a caller can pass a new one inline.
     */
    private static List<CompoundButton> switches(android.view.View view, List<CompoundButton> out) {
        if (view instanceof CompoundButton && view.isShown()) {
            out.add((CompoundButton) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                switches(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
