/*
 * Checks LpnValidator, built from a StateFilter and a ConfusingCharFinder, which returns an
 * ErrorType for a plate checked against a chosen state.
 */
package app.vehicles.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktcore.domain.model.VehicleValidation.ErrorType;

public class LpnValidatorTest {
    private static ErrorType check(State state, String plate) {
        return new LpnValidator(new StateFilter(), new ConfusingCharFinder()).validate(state, plate).getErrorType();
    }

    @Test
    public void plateOfTheChosenStatePasses() {
        assertEquals(ErrorType.NONE, check(State.VIC, "ABC123"));
    }

    @Test
    public void plateOfAnotherStateIsAStateError() {
        // AB23CD is treated as another state's format, so checking it against VIC gives a STATE
        // error.
        assertEquals(ErrorType.STATE, check(State.VIC, "AB23CD"));
        // WA plates begin with 1, which reads like I
        assertEquals(ErrorType.STATE_AND_CHARACTERS, check(State.VIC, "1ABC234"));
    }

    @Test
    public void plateOfNoStateIsJudgedByLengthThenCharacters() {
        // Plates in no state's format are sorted by length first: three characters is too short
        // and ten too long. Six letters gives GENERIC, while a 0 among the letters gives a
        // character error.
        assertEquals(ErrorType.TOO_SHORT, check(State.VIC, "AB2"));
        assertEquals(ErrorType.TOO_LONG, check(State.VIC, "ABCDEFGHIJ"));
        assertEquals(ErrorType.GENERIC, check(State.VIC, "ABCDEF"));
        assertEquals(ErrorType.CHARACTERS, check(State.VIC, "ABCDE0"));
    }
}
