/*
 * Classifies a plate number for a State into one VehicleValidation error type. Before it branches,
 * validate asks PlateValidator whether the number is valid for the state, asks StateFilter for the
 * states it matches, and asks ConfusingCharFinder for mix-up characters. When the number is valid
 * it returns NONE, and the other two answers go unused.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktcore.domain.model.VehicleValidation;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import plate.validation.PlateValidator;

/**
 * Validates the user entered license plate number for the given state.
 * Also checks the states the number matches and common character confusions such as "o" versus "0".
 */
public final class LpnValidator {
    /**
     * The companion object has no members of its own and is created once when LpnValidator is
     * loaded.
     */
    public static final LpnValidatorCompanion Companion = new LpnValidatorCompanion(null);

    /**
     * Filters states for the number; a non-empty answer makes an invalid plate report a state
     * error instead of a length one.
     */
    private final StateFilter stateMatchUseCase;
    private final ConfusingCharFinder charFinder;

    public LpnValidator(StateFilter lpnMatchStateListUseCase, ConfusingCharFinder getConfusingLPNCharIndexListUseCase) {
        Intrinsics.checkNotNullParameter(lpnMatchStateListUseCase, "lpnMatchStateListUseCase");
        Intrinsics.checkNotNullParameter(getConfusingLPNCharIndexListUseCase, "getConfusingLPNCharIndexListUseCase");
        this.stateMatchUseCase = lpnMatchStateListUseCase;
        this.charFinder = getConfusingLPNCharIndexListUseCase;
    }

    public final VehicleValidation validate(State state, String licensePlateNumber) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
        PlateValidator plateValidator = PlateValidator.INSTANCE;
        boolean isValid = plateValidator.isValidForState(state, licensePlateNumber);
        List<State> states = stateMatchUseCase.filterStates(state, licensePlateNumber);
        boolean hasConfusingChars = !charFinder.findConfusingCharIndices(licensePlateNumber).isEmpty();
        if (!isValid) {
            if (!states.isEmpty()) {
                return hasConfusingChars ? new VehicleValidation(VehicleValidation.ErrorType.STATE_AND_CHARACTERS)
                        : new VehicleValidation(VehicleValidation.ErrorType.STATE);
            }

            // -1: too short, 0: acceptable length, 1: too long
            int lengthComparison = plateValidator.compareLpnLength(state, licensePlateNumber);
            // Example: with no matching state, a number that is too short gets TOO_SHORT even if
            // it has confusing characters; only an acceptable length can report CHARACTERS or
            // GENERIC.
            if (lengthComparison == -1) {
                return new VehicleValidation(VehicleValidation.ErrorType.TOO_SHORT);
            }

            if (lengthComparison == 0) {
                return hasConfusingChars ? new VehicleValidation(VehicleValidation.ErrorType.CHARACTERS)
                        : new VehicleValidation(VehicleValidation.ErrorType.GENERIC);
            }

            if (lengthComparison == 1) {
                return new VehicleValidation(VehicleValidation.ErrorType.TOO_LONG);
            }
        }

        return new VehicleValidation(VehicleValidation.ErrorType.NONE);
    }

    /**
     * The DefaultConstructorMarker constructor only delegates to the private one.
     */
    public static final class LpnValidatorCompanion {
        private LpnValidatorCompanion() {
        }

        public LpnValidatorCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
