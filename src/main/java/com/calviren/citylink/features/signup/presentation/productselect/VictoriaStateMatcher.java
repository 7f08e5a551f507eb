/*
 * Stateless shared mapping for home-state LiveData. Given a non-null State, it answers true only
 * for VIC and false for every other state.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import com.calviren.lib.core.domain.model.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VictoriaStateMatcher extends Lambda<Boolean> implements Function1<State, Boolean> {
    public static final VictoriaStateMatcher INSTANCE = new VictoriaStateMatcher();

    @Override
    public final Boolean invoke(State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it == State.VIC;
    }

    VictoriaStateMatcher() {
        super(1);
    }

}
