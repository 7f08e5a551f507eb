/*
 * Maps a vehicle plate type to its icon resource id. MOTORCYCLE and VEHICLE use the same drawables
 * that VehicleClassIcons gives motorcycles and its default class, and any unlisted type throws
 * NoWhenBranchMatchedException.
 */
package app.ui.keyboard;

import com.calviren.lib.core.domain.model.VehicleRegistration;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.DrawableIds;

public final class PlateTypeIcons {

    public static final int getPlateTypeIconRes(VehicleRegistration.VehiclePlateType plateType) {
        Intrinsics.checkNotNullParameter(plateType, "<this>");
        switch (plateType) {
            case MOTORCYCLE:
                return DrawableIds.drawableY;
            case VEHICLE:
                return DrawableIds.drawableV;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
