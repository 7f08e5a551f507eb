/*
 * A singleton that builds "Button tap" analytics events carrying the tapped control's name under
 * the CTAName key, plus a plain pass-through factory for any action. The default-argument helper
 * and the one-argument overload both end in the two-argument buttonTapEvent with an empty map.
 */
package app.analytics2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class ButtonEventFactory {
    public static final ButtonEventFactory INSTANCE = new ButtonEventFactory();

    private ButtonEventFactory() {
    }

    public final AnalyticsEvent buttonTapEvent(String ctaName, Map<String, String> extraProperties) {
        Intrinsics.checkNotNullParameter(ctaName, "ctaName");
        Intrinsics.checkNotNullParameter(extraProperties, "extraProperties");
        // Copies into a new mutable map so the put below leaves the caller's map unchanged.
        Map<String, String> properties = MapsKt.toMutableMap(extraProperties);
        // Put after the copy, so any CTAName entry in extraProperties is replaced by ctaName.
        properties.put("CTAName", ctaName);
        return new AnalyticsEvent("Button tap", properties);
    }

    /**
     * Kotlin callers' form with no extra properties.
     */
    public final AnalyticsEvent buttonTapEvent(String ctaName) {
        return buttonTapEvent(ctaName, MapsKt.emptyMap());
    }

    public final AnalyticsEvent createEvent(String action, Map<String, String> extraProperties) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(extraProperties, "extraProperties");
        // Unlike buttonTapEvent, the map is used as given, with no copy and no added key.
        return new AnalyticsEvent(action, extraProperties);
    }

    /**
     * Kotlin default-argument form: bit 2 of mask gives an empty map.
     */
    public static AnalyticsEvent buttonTapEvent$default(ButtonEventFactory factory, String ctaName, Map<String, String> extraProperties, int mask, Object marker) {
        if ((mask & 2) != 0) {
            extraProperties = MapsKt.emptyMap();
        }
        return factory.buttonTapEvent(ctaName, extraProperties);
    }
}
