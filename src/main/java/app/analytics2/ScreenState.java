/*
 * A value that pairs a screen name with string properties and is compared and hashed by both
 * fields. All three constructors end in the two-argument one, which rejects nulls; the shorter
 * ones supply an empty map. The map is stored by reference, without a copy.
 */
package app.analytics2;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenState implements Serializable {
    private final String screenName;
    private final Map<String, String> properties;

    public ScreenState(String screenName, Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.screenName = screenName;
        this.properties = properties;
    }

    /**
     * Kotlin callers' form with no properties.
     */
    public ScreenState(String screenName) {
        // Gives the same result as the mask constructor with bit 2 set.
        this(screenName, kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Kotlin default-argument form: bit 2 of mask leaves properties out, giving an empty map.
     */
    @SuppressWarnings("unchecked")
    public ScreenState(String screenName, Object properties, int mask, Object marker) {
        // When bit 2 is clear, the Object argument is cast to Map, so any value that is not a Map
        // throws ClassCastException; the marker is ignored.
        this(screenName, (mask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : (Map<String, String>) properties);
    }

    public final Map<String, String> getProperties() {
        return this.properties;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }

        ScreenState other = (ScreenState) obj;
        if (!Intrinsics.areEqual(this.screenName, other.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, other.properties)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Uses the same 31-based scheme as AnalyticsEvent, so a ScreenState and an AnalyticsEvent
        // with equal strings and maps hash alike, though equals still tells them apart by type.
        return (this.screenName.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        return "ScreenState(screenName=" + this.screenName + ", properties=" + this.properties + ")";
    }
}
