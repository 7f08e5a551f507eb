/*
 * Dagger Factory that supplies the ExecutePayBelteRixViewModel class name. get and the static
 * method return the same string, and the string is passed through
 * Preconditions.checkNotNullFromProvides first.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutePayBelteRixViewModelNameProvider implements Factory<String> {

    @Override
    public String get() {
        return getViewModelName();
    }

    public static String getViewModelName() {
        String viewModelName = Preconditions.checkNotNullFromProvides(ExecutePayBelteRixViewModelName.getClassName());

        return viewModelName;
    }
}
