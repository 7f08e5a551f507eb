package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.LiveData;

import analytics2.AddVehicleAnalytics;
import app.ui.keyboard.Strings;
import com.calviren.lib.core.domain.model.State;

/**
 * setSharedViewModel must be called before loadState, selectState or confirmState.
 */
public final class RegistrationStateViewModel extends androidx.lifecycle.o0_2 implements androidx.lifecycle.p_2 {
    public CreateVehicleViewModel sharedViewModel;
    private final AddVehicleAnalytics analytics;
    private final androidx.lifecycle.y_2<Integer> mutableStateOrdinal;
    private final LiveData<Integer> stateOrdinalData;
    private boolean stateLoaded;
    private State state;

    public RegistrationStateViewModel(AddVehicleAnalytics analytics) {
        lu.t_2.g(analytics, "analytics");
        this.analytics = analytics;
        this.mutableStateOrdinal = new androidx.lifecycle.y_2<>();
        // This is the same object as mutableStateOrdinal, typed as LiveData so that only this
        // class writes to it.
        this.stateOrdinalData = this.mutableStateOrdinal;
    }

    public final LiveData<Integer> getStateOrdinalData() {
        return stateOrdinalData;
    }

    public final void loadState() {
        if (!this.stateLoaded) {
            State current = getSharedViewModel().getFormState().k();
            if (current != null) {
                // The ordinal uses the same index as selectState, so a published 2 maps back to
                // State.values()[2].
                this.mutableStateOrdinal.m(current.ordinal());
            }
            // Only the first call reads the shared state, whether or not one was set.
            this.stateLoaded = true;
        }
    }

    /**
     * selectState must run first so that state holds a value.
     */
    public final void confirmState() {
        AddVehicleAnalytics addVehicleAnalytics = this.analytics;
        State state = this.state;
        if (state == null) {
            lu.t_2.x("state");
            state = null;
        }
        // Analytics records the confirmation before the shared view model hears of it.
        addVehicleAnalytics.trackStateSelected(Strings.format(state.getFullName()));
        getSharedViewModel().onStateConfirmed();
    }

    /**
     * index must be from 0 to State.values().length - 1, or ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public final void selectState(int index) {
        this.state = State.values()[index];
        getSharedViewModel().updateSelectedState(State.values()[index]);
    }

    public final void setSharedViewModel(CreateVehicleViewModel createVehicleViewModel) {
        lu.t_2.g(createVehicleViewModel, "<set-?>");
        this.sharedViewModel = createVehicleViewModel;
    }

    public final CreateVehicleViewModel getSharedViewModel() {
        CreateVehicleViewModel createVehicleViewModel = this.sharedViewModel;
        if (createVehicleViewModel != null) {
            return createVehicleViewModel;
        }
        lu.t_2.x("sharedViewModel");
        return null;
    }
}
