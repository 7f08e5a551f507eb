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
      signup.analytics.SignUpAnalytics dependency) {
    instance.signUpAnalytics = dependency;
  }
}
