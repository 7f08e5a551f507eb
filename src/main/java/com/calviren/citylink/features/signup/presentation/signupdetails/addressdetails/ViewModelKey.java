/*
 * Dagger factory that provides the address details view model's class name, rejecting null through
 * checkNotNullFromProvides.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKey implements Factory<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
