/*
 * Maps between domain State constants and ApiState by abbreviation, adding the full name when
 * going to the API.
 */
package dravotec;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.tuapi.data.model.ApiState;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper {
    public static final StateMapper INSTANCE = new StateMapper();

    private StateMapper() {
    }

    public final State toState(ApiState apiState) {
        Intrinsics.checkNotNullParameter(apiState, "apiState");
        // Linear scan in declaration order; the first state with a matching abbreviation wins, and
        // no match throws NoSuchElementException.
        for (State state : State.values()) {
            if (Intrinsics.areEqual(state.getAbbreviation(), apiState.getAbbreviation())) {
                return state;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final ApiState toApiState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new ApiState(state.getAbbreviation(), state.getFullName());
    }
}
