package app.analytics3;

import app.analytics2.AnalyticsEvent;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

/**
 * Builds {@link AnalyticsEvent}.
 */
public final class AnalyticsEventBuilder {
    private final String action;
    private final String category;
    private final String ctaName;
    private final Map<String, String> extraProperties;
    private final String label;

    public AnalyticsEventBuilder(String category, String action, String label, String ctaName, Map<String, String> extraProperties) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(extraProperties, "extraProperties");
        this.category = category;
        this.action = action;
        this.label = label;
        this.ctaName = ctaName;
        this.extraProperties = extraProperties;
    }

    /**
     * Kotlin callers' form with no CTA name and no extra properties.
     */
    public AnalyticsEventBuilder(String category, String action, String label) {
        this(category, action, label, null, MapsKt.emptyMap());
    }

    /**
     * Kotlin callers' form with no label, CTA name or extra properties.
     */
    public AnalyticsEventBuilder(String category, String action) {
        this(category, action, null, null, MapsKt.emptyMap());
    }

    /**
     * Builds a new {@link AnalyticsEvent}.
     */
    public AnalyticsEvent build() {
        String action = this.action;
        Map mutableMap = MapsKt.toMutableMap(this.extraProperties);
        String ctaName = this.ctaName;
        if (ctaName != null) {
            // These puts come after the extras, so CTAName, category and label replace any extra
            // property with the same key.
            mutableMap.put("CTAName", ctaName);
        }
        mutableMap.put("category", this.category);
        String label = this.label;
        // A null label or CTA name leaves any same-named entry from the extras in place.
        if (label != null) {
            mutableMap.put("label", label);
        }
        return new AnalyticsEvent(action, mutableMap);
    }

    public AnalyticsEventBuilder(String category, String action, String label, String ctaName, Map extraProperties, int mask, DefaultConstructorMarker marker) {
        // Mask bits select defaults: 4 makes label null, 8 makes ctaName null, and 16 uses
        // MapsKt.emptyMap() for extras. For example, mask 12 clears both label and CTA name.
        this(category, action, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : ctaName, (mask & 16) != 0 ? MapsKt.emptyMap() : extraProperties);
    }
}
