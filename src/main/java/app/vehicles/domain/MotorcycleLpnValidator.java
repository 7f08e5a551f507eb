/*
 * Checks a motorcycle plate only for general format, through PlateValidator.isValidLpnFormat, with
 * no state involved. A failing number is reported with ErrorType MOTORCYCLE, and a passing one
 * with NONE.
 */
package app.vehicles.domain;

import com.calviren.lib.linktcore.domain.model.VehicleValidation;
import kotlin.jvm.internal.Intrinsics;
import plate.validation.PlateValidator;

/**
 * Validates the format of a motorcycle license plate number.
 */
public final class MotorcycleLpnValidator {
    public final VehicleValidation validate(String lpn) {
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        boolean isValid = PlateValidator.INSTANCE.isValidLpnFormat(lpn);
        return new VehicleValidation(isValid ? VehicleValidation.ErrorType.NONE : VehicleValidation.ErrorType.MOTORCYCLE);
    }
}
