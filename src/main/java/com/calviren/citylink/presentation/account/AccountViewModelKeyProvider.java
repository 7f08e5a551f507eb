/*
 * Factory that supplies the fully qualified account view-model class name as a string key. It
 * throws if that name were null, and get delegates to the static method so both paths return the
 * same value.
 */
package com.calviren.citylink.presentation.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewModelKeyProvider implements Factory<String> {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(AccountViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
