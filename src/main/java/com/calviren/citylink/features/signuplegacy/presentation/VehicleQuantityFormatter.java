/*
 * Formats a vehicle class and its count as count + " x " + description; for example, 3 with a
 * class described as D gives "3 x D". As a Function2, it is passed as the entry formatter when
 * tags are joined.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.lib.core.domain.model.VehicleClass;

import kotlin.jvm.functions.Function2;

final class VehicleQuantityFormatter implements Function2<VehicleClass, Integer, String> {
    public static final VehicleQuantityFormatter INSTANCE = new VehicleQuantityFormatter();

    public final String format(VehicleClass vehicleType, int count) {
        return count + " x " + vehicleType.getDescription();
    }

    VehicleQuantityFormatter() {}

    @Override
    public String invoke(VehicleClass vehicleType, Integer count) {
        // Unboxes the count before formatting.
        return format(vehicleType, count.intValue());
    }
}
