/*
 * Immutable pair of an accepted version number and an accepted flag, set once in the constructor
 * and read back through the getters.
 */
package com.calviren.citylink.features.brironex.domain.model;

public final class BriroNex {
    public static final int $stable = 0;
    private final boolean accepted;
    private final int acceptedVersion;

    public BriroNex(int acceptedVersion, boolean accepted) {
        this.acceptedVersion = acceptedVersion;
        this.accepted = accepted;
    }

    public final boolean getAccepted() {
        return this.accepted;
    }

    public final int getAcceptedVersion() {
        return this.acceptedVersion;
    }
}
