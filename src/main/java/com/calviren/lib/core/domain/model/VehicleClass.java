package com.calviren.lib.core.domain.model;

/**
 * Vehicle categories, each paired with a fixed title-case description that getDescription returns,
 * for example LIGHT_COMMERCIAL_VEHICLE gives "Light Commercial Vehicle".
 */
public enum VehicleClass {
    CAR("Car"),
    LIGHT_COMMERCIAL_VEHICLE("Light Commercial Vehicle"),
    HEAVY_COMMERCIAL_VEHICLE("Heavy Commercial Vehicle"),
    MOTORCYCLE("Motorcycle");

    private final String description;

    private VehicleClass(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
