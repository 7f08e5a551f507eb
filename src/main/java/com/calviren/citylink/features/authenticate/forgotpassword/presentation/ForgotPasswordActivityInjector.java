package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

// Injects the dependencies of a ForgotPasswordActivity instance.
public interface ForgotPasswordActivityInjector {
  /**
   * Takes the concrete activity type, so each activity class needs its own method here.
   */
  void injectForgotPasswordActivity(ForgotPasswordActivity appCompatActivity_);
}
