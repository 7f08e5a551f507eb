/*
 * Dagger factory that supplies the view model's class name as a String key, passed through
 * checkNotNullFromProvides, which rejects null.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
