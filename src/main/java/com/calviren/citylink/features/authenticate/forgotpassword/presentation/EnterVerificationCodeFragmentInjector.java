package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

// Injects the dependencies of an EnterVerificationCodeFragment instance.
public interface EnterVerificationCodeFragmentInjector {
  void injectFragment(EnterVerificationCodeFragment fragment);
}
