/*
 * Supplies the per-item transform that submitVehicleDetails passes to joinToString, so the list of
 * states in the custom-plate warning is built from each state's abbreviation.
 */
package com.calviren.citylink.features.vehicles.presentation;

import com.calviren.lib.core.domain.model.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a state to its abbreviation when joining the matching states into text.
final class StateAbbreviationMapper extends Lambda<CharSequence> implements Function1<State, CharSequence> {
    /**
     * Holds no state, so this one shared instance serves every join.
     */
    public static final StateAbbreviationMapper INSTANCE = new StateAbbreviationMapper();

    StateAbbreviationMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(State state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state.getAbbreviation();
    }
}
