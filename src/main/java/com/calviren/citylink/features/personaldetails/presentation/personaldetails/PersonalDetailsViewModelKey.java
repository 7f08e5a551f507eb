/*
 * Dagger Factory yielding the PersonalDetailsViewModel class name; getKey passes it through
 * checkNotNullFromProvides, which throws on null, and get just delegates.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key for PersonalDetailsViewModel.
 */
public final class PersonalDetailsViewModelKey implements Factory<String> {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
