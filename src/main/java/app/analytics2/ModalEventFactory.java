/*
 * A singleton that builds "Modal" analytics events keyed by alert name and content, optionally
 * merged with extra properties. The static default helper maps a missing third argument to null
 * before it calls modalEvent.
 */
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
     * extraProperties may be null; only the other two arguments are checked.
     */
    public final AnalyticsEvent modalEvent(String alertName, String content, Map<String, String> extraProperties) {
        Intrinsics.checkNotNullParameter(alertName, "alertName");
        Intrinsics.checkNotNullParameter(content, "content");
        Map<String, String> properties = MapsKt.mutableMapOf(TuplesKt.to("alertName", alertName), TuplesKt.to("content", content));
        // Merged after the two fixed keys, so an extra "content" or "alertName" entry overwrites
        // them; for example, {content=x} makes content x.
        if (extraProperties != null) {
            properties.putAll(extraProperties);
        }

        return new AnalyticsEvent("Modal", properties);
    }

    /**
     * modalEvent with its defaults: mask bit 4 leaves out extraProperties (null). A non-null marker throws.
     */
    public static AnalyticsEvent modalEvent$default(ModalEventFactory factory, String alertName, String content, Map<String, String> extraProperties, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: modalEvent");
        }
        if ((mask & 4) != 0) {
            extraProperties = null;
        }
        return factory.modalEvent(alertName, content, extraProperties);
    }
}
