package com.calviren.citylink.features.signup.presentation.productselect;

/**
 * Static methods that set the injected fields of {@link StateSelectorFragment}.
 */
public final class StateSelectorFragmentSetters {
  /**
   * Writes signUpAnalytics directly with no null check; the field must stay visible to this
   * package.
   */
  public static void injectDependency(StateSelectorFragment instance,
      al.c_2 dependency) {
    instance.signUpAnalytics = dependency;
  }
}
