/*
 * Builds an AnalyticsEvent from an action name and a property map, rejecting null arguments and
 * passing the map on without copying it.
 */
package app.analytics2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActionEventFactory {
    public final AnalyticsEvent createEvent(String action, Map<String, String> extraProperties) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(extraProperties, "extraProperties");
        return new AnalyticsEvent(action, extraProperties);
    }
}
