/*
 * Value object carrying an optional maintenance message; equality and hashing go by that message
 * alone.
 */
package app.auth.state;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceModeActive {

    public MaintenanceModeActive(String message) {
        this.message = message;
    }


    /**
     * Intrinsics.areEqual handles null on either side, so two instances whose messages are both
     * null are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceModeActive)) {
            return false;
        }
        MaintenanceModeActive other = (MaintenanceModeActive) obj;
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, matching equals for the null case.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        String message = this.message;
        return "MaintenanceModeActive(message=" + message + ")";
    }

    final private String message;

}
