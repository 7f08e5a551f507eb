/*
 * Dagger factory that provides SearchViewModel's class name as a String. checkNotNullFromProvides
 * throws if the name is null, and get returns the same name on each call.
 */
package com.calviren.lib.helpcentre.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SearchViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
