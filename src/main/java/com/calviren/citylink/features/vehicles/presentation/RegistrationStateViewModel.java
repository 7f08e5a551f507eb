/*
 * Tracks the State picked on the state-selection step and relays it to a shared
 * CreateVehicleViewModel. setSharedViewModel must run before loadState, selectState or
 * confirmState, or they throw. loadState publishes the shared form's current state as an ordinal
 * through stateOrdinalData. selectState stores and forwards the chosen State. confirmState reports
 * that State's full name to analytics and then moves the shared model on to vehicle details.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.LiveData;

import analytics2.AddVehicleAnalytics;
import app.ui.keyboard.Strings;
import com.calviren.lib.core.domain.model.State;

public final class RegistrationStateViewModel extends androidx.lifecycle.ViewModel implements androidx.lifecycle.DefaultLifecycleObserver {
    public CreateVehicleViewModel sharedViewModel;
    private final AddVehicleAnalytics analytics;
    private final androidx.lifecycle.MutableLiveData<Integer> mutableStateOrdinal;
    private final LiveData<Integer> stateOrdinalData;
    private boolean stateLoaded;
    private State state;

    public RegistrationStateViewModel(AddVehicleAnalytics analytics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.mutableStateOrdinal = new androidx.lifecycle.MutableLiveData<>();
        // Observers get the read-only LiveData view, while only this class holds the mutable one
        // and can set values.
        this.stateOrdinalData = this.mutableStateOrdinal;
    }

    public final LiveData<Integer> getStateOrdinalData() {
        return stateOrdinalData;
    }

    public final void loadState() {
        if (!this.stateLoaded) {
            State current = getSharedViewModel().getFormState().getState();
            if (current != null) {
                // Only a non-null state is published, as its enum ordinal. For example, the second
                // State constant is sent as 1. With no state, the LiveData keeps no value.
                this.mutableStateOrdinal.setValue(current.ordinal());
            }
            // Only the first call reads the shared state, whether or not one was set.
            this.stateLoaded = true;
        }
    }

    /**
     * selectState must have run first. With no stored state, Intrinsics throws an
     * uninitialized-property exception before analytics is reached.
     */
    public final void confirmState() {
        AddVehicleAnalytics addVehicleAnalytics = this.analytics;
        State state = this.state;
        if (state == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("state");
            state = null;
        }
        // The full name is passed through Strings.format before it reaches trackStateSelected, and
        // tracking happens before the shared model proceeds.
        addVehicleAnalytics.trackStateSelected(Strings.format(state.getFullName()));
        getSharedViewModel().onProceedToVehicleDetails();
    }

    public final void selectState(int index) {
        // index must lie within State.values(): 0 picks the first constant, and anything outside
        // the range throws ArrayIndexOutOfBoundsException before the value is stored or forwarded.
        this.state = State.values()[index];
        getSharedViewModel().onStateSelected(State.values()[index]);
    }

    public final void setSharedViewModel(CreateVehicleViewModel createVehicleViewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createVehicleViewModel, "<set-?>");
        this.sharedViewModel = createVehicleViewModel;
    }

    public final CreateVehicleViewModel getSharedViewModel() {
        CreateVehicleViewModel createVehicleViewModel = this.sharedViewModel;
        if (createVehicleViewModel != null) {
            return createVehicleViewModel;
        }
        // Reached only when setSharedViewModel has never run, and this call throws, so the null
        // return is never seen by callers.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        return null;
    }
}
