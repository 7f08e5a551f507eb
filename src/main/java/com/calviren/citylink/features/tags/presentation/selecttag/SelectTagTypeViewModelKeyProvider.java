package com.calviren.citylink.features.tags.presentation.selecttag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTagTypeViewModelKeyProvider implements Factory<String> {
  /**
   * Returns the view model's class name, used as its key.
   */
  public static String getViewModelKey() {
    // Fails instead of returning null, so the key is never null.
    return Preconditions.checkNotNullFromProvides(SelectTagTypeViewModelName.getViewModelClassName());
  }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
