/*
 * Kotlin observable property whose every assignment re-runs the owning ExpiryFieldState's
 * validation, keeping the state's stored result in step with the field values.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ExpiryChangeObserver extends ObservableProperty {
    final ExpiryFieldState state;

    ExpiryChangeObserver(Object initialValue, ExpiryFieldState state) {
        super(initialValue);
        this.state = state;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The return value is dropped because validate() itself stores the new result on the
        // state.
        this.state.validate();
    }
}
