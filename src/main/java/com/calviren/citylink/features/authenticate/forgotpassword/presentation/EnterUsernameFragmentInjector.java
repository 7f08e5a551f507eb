package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

// Injects the dependencies of an EnterUsernameFragment instance.
public interface EnterUsernameFragmentInjector {
  void inject(EnterUsernameFragment fragment);
}
