/*
 * Maps a vehicle class to its icon and label resource ids. Motorcycles, light commercial vehicles
 * and heavy commercial vehicles have their own ids. Every other class takes the default branch, so
 * unlike the card mappers these switches never throw for an unlisted constant.
 */
package app.ui.keyboard;

import com.calviren.lib.core.domain.model.VehicleClass;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.DrawableIds;
import app.resources2.StringIds;

public final class VehicleClassIcons {

    public static final int getVehicleClassIconRes(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "<this>");
        switch (vehicleClass) {
            case MOTORCYCLE:
                return DrawableIds.drawableY;
            case LIGHT_COMMERCIAL_VEHICLE:
                return DrawableIds.drawableX;
            case HEAVY_COMMERCIAL_VEHICLE:
                return DrawableIds.drawableW;
            // Any class not named above gets drawableV, the same id that PlateTypeIcons returns
            // for VEHICLE.
            default:
                return DrawableIds.drawableV;
        }
    }

    public static final int getVehicleClassLabelRes(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "<this>");
        switch (vehicleClass) {
            case MOTORCYCLE:
                return StringIds.stringGroupP;
            case LIGHT_COMMERCIAL_VEHICLE:
                return StringIds.stringGroupO;
            case HEAVY_COMMERCIAL_VEHICLE:
                return StringIds.stringGroupN;
            default:
                // Any unnamed class shares the stringGroupM label, matching the default icon
                // above.
                return StringIds.stringGroupM;
        }
    }

    /**
     * The icon of a vehicle class; same as getVehicleClassIconRes.
     */
    public static final int getIcon(VehicleClass vehicleClass) {
        return getVehicleClassIconRes(vehicleClass);
    }
}
