/*
 * A value that names a screen shown from web content together with its string properties. Both
 * fields must be non-null, and both decide equals, hashCode and toString. Unlike ScreenState, it
 * has only the two-argument constructor.
 */
package app.analytics2;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebScreenState implements Serializable {
    private final String screenName;
    private final Map<String, String> properties;

    public WebScreenState(String screenName, Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.screenName = screenName;
        this.properties = properties;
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
        if (!(obj instanceof WebScreenState)) {
            return false;
        }

        WebScreenState other = (WebScreenState) obj;
        // An equal name and equal entries are enough; the type test above means a WebScreenState
        // never equals a ScreenState.
        if (!Intrinsics.areEqual(this.screenName, other.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, other.properties)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Map hashes are sums of entry hashes, so the same entries in any order give the same
        // value.
        return (this.screenName.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        return "WebScreenState(screenName=" + this.screenName + ", properties=" + this.properties + ")";
    }
}
