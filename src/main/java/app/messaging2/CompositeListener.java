package app.messaging2;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

import lu.t_2;

/**
 * Forwards each call to every added tracker in insertion order. With no trackers added, every call
 * does nothing.
 */
public final class CompositeListener implements AnalyticsTracker {

    /**
     * ArrayList is not synchronized. Adding a tracker while a call is iterating throws
     * ConcurrentModificationException.
     */
    private final List<AnalyticsTracker> listeners = new ArrayList();

    @Override
    public void trackScreen(String identity) {
        t_2.g(identity, "identity");
        for (AnalyticsTracker listener : listeners) {
            listener.trackScreen(identity);
        }
    }

    @Override
    public void trackWebScreen(String identity) {
        t_2.g(identity, "identity");
        for (AnalyticsTracker listener : listeners) {
            listener.trackWebScreen(identity);
        }
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {

        t_2.g(event, "event");
        for (AnalyticsTracker listener : listeners) {
            listener.trackEvent(event);
        }
    }

    @Override
    public void trackWebEvent(WebAnalyticsEvent event) {
        t_2.g(event, "event");
    }

    @Override
    public void trackScreenState(ScreenState state) {
        t_2.g(state, "state");
        for (AnalyticsTracker listener : listeners) {
            listener.trackScreenState(state);
        }
    }

    @Override
    public void trackWebScreenState(WebScreenState state) {
        t_2.g(state, "state");
    }

    @Override
    public void setUserId(String event) {
        t_2.g(event, "event");
        for (AnalyticsTracker listener : listeners) {
            listener.setUserId(event);
        }
    }

    /**
     * Trackers cannot be removed. Adding the same tracker twice makes it receive every forwarded
     * call twice.
     */
    public final void addListener(AnalyticsTracker component) {
        t_2.g(component, "component");
        listeners.add(component);
    }
}
