/*
 * Factory that supplies the make-selection view-model class name as a string key. Both the static
 * method and get return that name, checked for null.
 */
package com.calviren.citylink.presentation.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeSelectionViewModelKeyProvider implements Factory<String> {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(MakeSelectionViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
