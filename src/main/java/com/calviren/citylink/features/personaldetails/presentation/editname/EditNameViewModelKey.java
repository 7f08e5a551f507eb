/*
 * Dagger Factory yielding the EditNameViewModel class name; getKey passes it through
 * checkNotNullFromProvides, which throws on null, and get delegates to it.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key for EditNameViewModel.
 */
public final class EditNameViewModelKey implements Factory<String> {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(EditNameViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
