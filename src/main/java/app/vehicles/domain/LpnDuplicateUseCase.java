/*
 * Decides whether a typed plate can be added. It scans the already added registrations for one
 * with the same state and number, then chooses among the four LpnDuplicateResult singletons.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleRegistration;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import plate.validation.PlateValidator;

public final class LpnDuplicateUseCase implements LpnDuplicateQuery {
    @Override
    public Object execute(LpnDuplicateQuery.LpnDuplicateParams params, Continuation<? super LpnDuplicateQuery.LpnDuplicateResult> continuation) {
        // First already added plate with the same state and number
        VehicleRegistration existingTag = null;
        for (VehicleRegistration registration : params.getAlreadyAdded()) {
            if (registration.getState() == params.getState() && Intrinsics.areEqual(registration.getNumber(), params.getLpn())) {
                existingTag = registration;
                break;
            }
        }

        boolean isEmpty = params.getLpn().length() == 0;
        // Trace: an empty number gives MissingLpn. With enabled true, a number that fails
        // isValidNonZeroLpn gives RestrictedLpn, and otherwise the result is Valid even when a
        // match exists. With enabled false, a match gives Duplicate and no match gives Valid.
        return isEmpty ? LpnDuplicateQuery.LpnDuplicateResult.MissingLpn.instance
                : (params.isEnabled() && !PlateValidator.INSTANCE.isValidNonZeroLpn(params.getLpn()) ? LpnDuplicateQuery.LpnDuplicateResult.RestrictedLpn.instance
                : (existingTag != null && !params.isEnabled() ? LpnDuplicateQuery.LpnDuplicateResult.Duplicate.instance : LpnDuplicateQuery.LpnDuplicateResult.Valid.instance));
    }
}
