/*
 * Fans each analytics call out to a list of AnalyticsTracker instances, so several trackers can be
 * driven through one AnalyticsTracker reference. addListener appends to the list, and the
 * forwarding methods walk it in insertion order, checking the argument for null before any tracker
 * is called.
 */
package app.messaging2;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeListener implements AnalyticsTracker {

    /**
     * Holds trackers in the order addListener received them. Duplicates are kept, so a tracker
     * added twice gets every forwarded call twice. With no trackers added, each call only runs its
     * null check.
     */
    private final List<AnalyticsTracker> listeners = new ArrayList();

    @Override
    public void trackScreen(String identity) {
        // The Kotlin null check throws before the loop, so a null identity reaches no tracker at
        // all.
        Intrinsics.checkNotNullParameter(identity, "identity");
        for (AnalyticsTracker listener : listeners) {
            listener.trackScreen(identity);
        }
    }

    @Override
    public void trackWebScreen(String identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        for (AnalyticsTracker listener : listeners) {
            listener.trackWebScreen(identity);
        }
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {

        Intrinsics.checkNotNullParameter(event, "event");
        for (AnalyticsTracker listener : listeners) {
            listener.trackEvent(event);
        }
    }

    @Override
    public void trackWebEvent(WebAnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public void trackScreenState(ScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        for (AnalyticsTracker listener : listeners) {
            listener.trackScreenState(state);
        }
    }

    @Override
    public void trackWebScreenState(WebScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void setUserId(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (AnalyticsTracker listener : listeners) {
            listener.setUserId(event);
        }
    }

    public final void addListener(AnalyticsTracker component) {
        Intrinsics.checkNotNullParameter(component, "component");
        listeners.add(component);
    }
}
