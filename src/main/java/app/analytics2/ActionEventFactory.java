package app.analytics2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same as ButtonEventFactory.createEvent, but this class has no shared INSTANCE.
 */
public final class ActionEventFactory {
    public final AnalyticsEvent createEvent(String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "action");
        Intrinsics.checkNotNullParameter(map, "extraProperties");
        return new AnalyticsEvent(str, map);
    }
}
