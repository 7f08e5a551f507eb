/*
 * Dagger factory for the fixed view model name string. The static method lets generated code call
 * it without an instance, and a null result fails at once.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsAndConditionsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(TermsAndConditionsViewModelName.viewModelName());
  }
}
