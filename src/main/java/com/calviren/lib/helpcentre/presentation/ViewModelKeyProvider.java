/*
 * Injection factory that supplies the view model's key from ViewModelNames; get and the static
 * method return the same name, checked to be non-null.
 */
package com.calviren.lib.helpcentre.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Factory<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
