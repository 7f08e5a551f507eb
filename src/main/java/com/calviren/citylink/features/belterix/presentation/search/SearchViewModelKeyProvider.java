/*
 * Dagger Factory returning the fully qualified SearchViewModel class name; key() throws
 * NullPointerException if it is null.
 */
package com.calviren.citylink.features.belterix.presentation.search;

import dagger.internal.Preconditions;

public final class SearchViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(SearchViewModelName.getClassName());
  }

    @Override
    public String get() {
        return key();
    }
}
