/*
 * Exposes one shared, stateless instance through INSTANCE; the private constructor prevents
 * further instances.
 */
package com.calviren.citylink.features.home.balance.presentation.model;

public final class SetUpFastAuthCardViewData {

    public static final int $stable = 0;
    public static final SetUpFastAuthCardViewData INSTANCE = new SetUpFastAuthCardViewData();

    private SetUpFastAuthCardViewData() {
        // Private constructor
    }

}
