/*
 * Lists every state other than the excluded one for which the plate library accepts the given
 * licence plate number.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.State;

import java.util.ArrayList;
import java.util.List;

import plate.validation.PlateValidator;

public final class StateFilter {
    public final List<State> filterStates(State excludedState, String licensePlateNumber) {
        State[] values = State.values();
        int length = values.length;
        ArrayList<State> arrayList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            State state = values[i];
            PlateValidator plateValidator = PlateValidator.INSTANCE;
            // Matching is by name, so excludedState must not be null. Results keep State.values()
            // order and may be empty.
            if (!state.name().equals(excludedState.name()) && plateValidator.isValidForState(state, licensePlateNumber)) {
                arrayList.add(state);
            }
        }
        return arrayList;
    }
}
