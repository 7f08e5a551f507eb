/*
 * The contract an injection component implements to fill a ChangePasswordActivity's injected
 * members.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

public interface ChangePasswordActivityInjector {
  void injectActivity(ChangePasswordActivity activity);
}
