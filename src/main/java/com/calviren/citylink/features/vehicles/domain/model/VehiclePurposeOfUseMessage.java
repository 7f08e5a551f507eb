/*
 * Immutable message holding a title, a description and a dismissible flag. Both strings are
 * checked for null when it is built and cannot change afterward.
 */
package com.calviren.citylink.features.vehicles.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class VehiclePurposeOfUseMessage {
    public static final int $stable = 0;
    private final String description;
    private final boolean dismissible;
    private final String title;


    /**
     * A null title or description makes Intrinsics throw here, so getTitle and getDescription
     * never return null.
     */
    public VehiclePurposeOfUseMessage(String title, String description, boolean dismissible) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.dismissible = dismissible;
    }

    public final boolean getDismissible() {
        return this.dismissible;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

}
