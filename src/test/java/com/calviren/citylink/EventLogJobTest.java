package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import app.logging4.LogEvent;
import eventlog.EventLoggerRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The client event log: a feature's failure is reported to the event-log service. The account lists a reward
 * that the rewards service does not offer, so the rewards refresh of the app's start fails, and the app reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLogJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void failedRewardsRefreshIsReported() throws Exception {
        ((List<Object>) server.store().account("A1000001").data.get("rewards")).add(Map.of("id", "R999", "status", "ACTIVE"));

        AppStart.launchSignedIn();
        HomeTabs.settleUntil(() -> !server.eventLog().events().isEmpty(), 10_000);

        List<Map<String, Object>> events = server.eventLog().events();
        assertFalse("no event was reported", events.isEmpty());
        assertEquals("rewards", events.get(0).get("source"));
        assertEquals("ERROR", events.get(0).get("eventType"));
        assertEquals("A1000001", events.get(0).get("sessionId"));
    }

    /** The user sends the app to the background (its activity is stopped); an event sent then says "background". */
    @Test
    @SuppressWarnings("unchecked")
    public void eventSentInTheBackgroundSaysBackground() throws Exception {
        Activity home = AppStart.launchSignedIn();
        new android.app.Instrumentation().callActivityOnPause(home);
        new android.app.Instrumentation().callActivityOnStop(home);
        EventLoggerRepository reporter = CitylinkApplication.Companion.getInstance().getCalteNexRepository();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> reporter.sendEvent(
                new LogEvent("home", LogEvent.EventType.INFO, "sent in the background", new Date(), null, "A1000001"), false, cont));

        Map<String, Object> sent = server.eventLog().events().stream()
                .filter(e -> "sent in the background".equals(e.get("message"))).findFirst().orElseThrow();
        Map<String, Object> otherInfo = (Map<String, Object>) ((Map<String, Object>) sent.get("eventData")).get("otherInfo");
        assertEquals("background", otherInfo.get("appState"));
    }
}
