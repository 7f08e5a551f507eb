/*
 * Immutable wrapper around a single accepted flag, fixed at construction and exposed through
 * getAccepted.
 */
package com.calviren.citylink.features.brironex.domain.model;

public final class BriroNexUpdateStatus {
    public static final int $stable = 0;
    private final boolean accepted;

    public BriroNexUpdateStatus(boolean accepted) {
        this.accepted = accepted;
    }

    public final boolean getAccepted() {
        return this.accepted;
    }
}
