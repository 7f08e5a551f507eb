/*
 * A value that holds an analytics action name and its string properties in final fields, with
 * equality and hashing over both fields so that equal events compare and hash alike. The map is
 * kept by reference as passed, so later changes to it show through getProperties, equals and
 * hashCode.
 */
package app.analytics2;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent implements Serializable {
    private final String action;
    private final Map<String, String> properties;

    public AnalyticsEvent(String action, Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.action = action;
        this.properties = properties;
    }

    /**
     * The form Kotlin callers reach with the properties left out: bit 2 of mask marks them as
     * defaulted, and they become an empty map.
     */
    public AnalyticsEvent(String action, Map<String, String> properties, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bit 2 stands for the second parameter; with mask 2 the given properties are ignored
        // even when they are non-null.
        this(action, (mask & 2) != 0 ? kotlin.collections.MapsKt.<String, String>emptyMap() : properties);
    }

    public final String getAction() {
        return this.action;
    }

    public final Map<String, String> getProperties() {
        return this.properties;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent other = (AnalyticsEvent) obj;
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, other.properties)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A map's hash code is the sum of its entry hashes, so entry order does not change the
        // result; for example, action "A" (hash 65) with an empty map gives 65*31 + 0 = 2015.
        return (this.action.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        return "AnalyticsEvent(action=" + this.action + ", properties=" + this.properties + ")";
    }
}
