/*
 * Checks LpnSearchDuplicateChecker, which decides whether a plate search result duplicates one of
 * the vehicles already added. isDuplicate searches ABC123 in VIC for the VIC tenant, wraps the
 * given MatchResult and passes in the added registrations. The answer depends on the match kind
 * and on each registration's plate type, state and number.
 */
package app.vehicles.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.matching.LicensePlateMatch;
import app.matching.LicensePlateMatch.MatchResult;
import app.vehicles.domain.LpnSearchDuplicateUseCase.LpnSearchDuplicateParams;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType;
import com.calviren.lib.linktdomain.model.Tenant;

public class LpnSearchDuplicateCheckerTest {
    private final LpnSearchDuplicateChecker checker = new LpnSearchDuplicateChecker();
    private final MatchResult.Found.VehicleDetails details = new MatchResult.Found.VehicleDetails("Mazda", "2020", "Red", null, null, null);

    private boolean isDuplicate(MatchResult result, VehicleRegistration... added) {
        LicensePlateMatch search = new LicensePlateMatch("ABC123", State.VIC, Tenant.LINKT_VIC, result);
        List<VehicleRegistration> plates = Arrays.asList(added);
        return (Boolean) checker.execute(new LpnSearchDuplicateParams(plates, search), null);
    }

    @Test
    public void exactMatchIsADuplicateOnlyOfAVehiclePlateWithSameStateAndNumber() {
        MatchResult exact = new MatchResult.Found.ExactMatch(details);
        // An exact match is a duplicate of a VEHICLE plate with the same state and number, but not
        // of a MOTORCYCLE plate or of a NSW plate with the same number.
        assertEquals(true, isDuplicate(exact, new VehicleRegistration("ABC123", State.VIC, VehiclePlateType.VEHICLE)));
        assertEquals(false, isDuplicate(exact, new VehicleRegistration("ABC123", State.VIC, VehiclePlateType.MOTORCYCLE)));
        assertEquals(false, isDuplicate(exact, new VehicleRegistration("ABC123", State.NSW, VehiclePlateType.VEHICLE)));
    }

    @Test
    public void partialMatchIsADuplicateOnlyOfAMotorcyclePlate() {
        MatchResult partial = new MatchResult.Found.PartialMatch(details);
        // A partial match flips the plate type: the MOTORCYCLE registration is a duplicate and the
        // VEHICLE one is not.
        assertEquals(true, isDuplicate(partial, new VehicleRegistration("ABC123", State.VIC, VehiclePlateType.MOTORCYCLE)));
        assertEquals(false, isDuplicate(partial, new VehicleRegistration("ABC123", State.VIC, VehiclePlateType.VEHICLE)));
    }

    @Test
    public void searchWithoutAMatchIsNeverADuplicate() {
        // NotFound gives false even when an identical VEHICLE plate is already added.
        assertEquals(false, isDuplicate(MatchResult.NotFound.INSTANCE, new VehicleRegistration("ABC123", State.VIC, VehiclePlateType.VEHICLE)));
    }
}
