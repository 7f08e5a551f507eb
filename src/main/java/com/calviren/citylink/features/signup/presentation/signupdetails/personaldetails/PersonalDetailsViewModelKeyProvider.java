/*
 * Supplies the view-model key string as a Dagger Factory. get and the static getViewModelKey both
 * return the class name from PersonalDetailsViewModelNameHolder.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    // The key comes from the class name string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModelNameHolder.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
