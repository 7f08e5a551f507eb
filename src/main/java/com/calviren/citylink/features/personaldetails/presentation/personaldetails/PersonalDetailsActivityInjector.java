package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

/**
 * Injector for `PersonalDetailsActivity`.
 */
public interface PersonalDetailsActivityInjector {
  /**
   * Injects an instance of `PersonalDetailsActivity`.
   */
  void injectActivity(PersonalDetailsActivity activity);
}
