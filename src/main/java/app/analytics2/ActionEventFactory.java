package app.analytics2;

import java.util.Map;

import lu.t_2;

/**
 * Same as ButtonEventFactory.createEvent, but this class has no shared INSTANCE.
 */
public final class ActionEventFactory {
    public final AnalyticsEvent createEvent(String str, Map<String, String> map) {
        t_2.g(str, "action");
        t_2.g(map, "extraProperties");
        return new AnalyticsEvent(str, map);
    }
}
