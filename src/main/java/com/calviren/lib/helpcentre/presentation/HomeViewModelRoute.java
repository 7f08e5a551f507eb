/*
 * Dagger factory that provides the HomeViewModel class-name string. checkNotNullFromProvides
 * throws NullPointerException if that value is null.
 */
package com.calviren.lib.helpcentre.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelRoute implements Factory<String> {

    public static String getRoute() {
        return Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getRoute();
    }
}
