/*
 * Converts a vehicle-class code to the matching VehicleClass and rejects any other input.
 */
package app.vehicles.confirmation;

import com.calviren.lib.core.domain.model.VehicleClass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a vehicle-class string to a VehicleClass enum value.
 *
 * Accepted values: "CAR", "MOTORCYCLE", "HCV", "LCV".
 */
public final class VehicleClassParser {
    public static final Companion Companion;

    public final VehicleClass parseVehicleClass(String vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        // Matching is exact and case-sensitive: "CAR" returns CAR, but "car" or "CAR " reaches the
        // default branch and throws IllegalArgumentException naming the input.
        switch (vehicleClass) {
            case "CAR": {
                return VehicleClass.CAR;
            }
            case "MOTORCYCLE": {
                return VehicleClass.MOTORCYCLE;
            }
            case "HCV": {
                return VehicleClass.HEAVY_COMMERCIAL_VEHICLE;
            }
            case "LCV": {
                return VehicleClass.LIGHT_COMMERCIAL_VEHICLE;
            }
            default: {
                throw new IllegalArgumentException("Invalid vehicle class: " + vehicleClass);
            }
        }
    }
    static {
        Companion = new Companion(null);
    }

    /**
     * Has no members; its only instance is the static Companion created above.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
