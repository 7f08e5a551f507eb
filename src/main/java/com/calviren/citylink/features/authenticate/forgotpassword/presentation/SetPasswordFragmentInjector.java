package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

// Injects the dependencies of a SetPasswordFragment instance; HiltLayoutFragment casts its
// component to this.
public interface SetPasswordFragmentInjector {
  void injectSetPasswordFragment(SetPasswordFragment fragment);
}
