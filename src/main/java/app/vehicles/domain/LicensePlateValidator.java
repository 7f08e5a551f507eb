/*
 * Maps the plate library's non-zero LPN check onto a VehicleValidation: error type NONE when it
 * passes, TAXI otherwise.
 */
package app.vehicles.domain;

import com.calviren.lib.linktcore.domain.model.VehicleValidation;

import plate.validation.PlateValidator;

public final class LicensePlateValidator {
    public final VehicleValidation validateLpn(String lpn) {
        return PlateValidator.INSTANCE.isValidNonZeroLpn(lpn) ? new VehicleValidation(VehicleValidation.ErrorType.NONE) : new VehicleValidation(VehicleValidation.ErrorType.TAXI);
    }
}
