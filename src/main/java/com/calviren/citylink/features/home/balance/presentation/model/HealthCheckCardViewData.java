/*
 * Holds one shared, stateless instance in INSTANCE; the private constructor blocks any other
 * instance.
 */
package com.calviren.citylink.features.home.balance.presentation.model;

public final class HealthCheckCardViewData {

    public static final int $stable = 0;
    public static final HealthCheckCardViewData INSTANCE = new HealthCheckCardViewData();

    private HealthCheckCardViewData() {
        // Private constructor
    }

}
