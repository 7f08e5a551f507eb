package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
