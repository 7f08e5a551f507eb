package app.analytics2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ModalEventFactory {
    public static final ModalEventFactory INSTANCE = new ModalEventFactory();

    private ModalEventFactory() {
    }

    /**
     * map may be null. Its entries are added after alertName and content, so matching keys in map
     * replace those two.
     */
    public final AnalyticsEvent modalEvent(String alertName, String content, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(alertName, "alertName");
        Intrinsics.checkNotNullParameter(content, "content");
        Map<String, String> properties = MapsKt.mapOf(TuplesKt.to("alertName", alertName), TuplesKt.to("content", content));
        Map<String, String> extraProperties = map;
        if (extraProperties != null) {
            properties.putAll(extraProperties);
        }

        return new AnalyticsEvent("Modal", properties);
    }
}
