/*
 * A value for an action reported from web content, with string properties. Null arguments are
 * rejected, and the map is kept by reference. Equality and hashing cover both fields.
 */
package app.analytics2;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebAnalyticsEvent implements Serializable {
    private final String action;
    private final Map<String, String> properties;

    public WebAnalyticsEvent(String action, Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.action = action;
        this.properties = properties;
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
        if (!(obj instanceof WebAnalyticsEvent)) {
            return false;
        }

        WebAnalyticsEvent other = (WebAnalyticsEvent) obj;
        // Intrinsics.areEqual compares with equals, and map equality ignores both entry order and
        // the map's class.
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, other.properties)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // For example, action "A" with an empty map hashes to 65*31 + 0 = 2015.
        return (this.action.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        return "WebAnalyticsEvent(action=" + this.action + ", properties=" + this.properties + ")";
    }
}
