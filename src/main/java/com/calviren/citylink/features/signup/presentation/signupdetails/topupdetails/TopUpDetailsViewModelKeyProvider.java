/*
 * Supplies the top-up details view model's class name as a String key, both through a static call
 * and through Factory.get.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpDetailsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TopUpDetailsViewModelName.getViewModelClassName());
  }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
