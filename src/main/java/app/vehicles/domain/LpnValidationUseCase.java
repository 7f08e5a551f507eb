/*
 * Validates a plate in two steps. A plate that passes PlateValidator.isValidLpnFormat is accepted
 * at once with ErrorType NONE, and any other plate is handed to LpnValidator for the
 * state-specific checks. Either way the VehicleValidation is wrapped in an LpnValidationResult and
 * returned directly, without using the Continuation.
 */
package app.vehicles.domain;

import com.calviren.lib.linktcore.domain.model.VehicleValidation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import plate.validation.PlateValidator;

public final class LpnValidationUseCase implements LpnValidationQuery {

    private final LpnValidator validator;

    public LpnValidationUseCase(LpnValidator validateLPNUseCase) {
        Intrinsics.checkNotNullParameter(validateLPNUseCase, "validateLPNUseCase");

        this.validator = validateLPNUseCase;
    }

    @Override
    public Object execute(
            LpnValidationQuery.LpnValidationParams params,
            Continuation<? super LpnValidationQuery.LpnValidationResult> continuation
    ) {
        // This check runs first, so a plate that passes it never reaches the state checks.
        if (PlateValidator.INSTANCE.isValidLpnFormat(params.getLpn())) {

            VehicleValidation validation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
            LpnValidationResult result = new LpnValidationResult(validation);
            return result;
        }
        VehicleValidation validation = this.validator.validate(params.getState(), params.getLpn());
        LpnValidationResult result = new LpnValidationResult(validation);
        return result;
    }
}
