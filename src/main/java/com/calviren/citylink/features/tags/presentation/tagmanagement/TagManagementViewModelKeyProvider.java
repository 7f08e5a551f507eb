package com.calviren.citylink.features.tags.presentation.tagmanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagManagementViewModelKeyProvider implements Factory<String> {
  /**
   * Returns the view model's class name, used as its key.
   */
  public static String getViewModelKey() {
    // Fails instead of returning null, so the key is never null.
    return Preconditions.checkNotNullFromProvides(TagManagementViewModelName.getViewModelClassName());
  }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
