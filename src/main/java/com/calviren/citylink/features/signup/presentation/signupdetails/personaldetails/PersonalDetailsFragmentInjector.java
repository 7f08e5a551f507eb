/*
 * Component contract that injects dependencies into a PersonalDetailsFragment instance.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

public interface PersonalDetailsFragmentInjector {
  void inject(PersonalDetailsFragment personalDetailsFragment);
}
