/*
 * Sets a ForgotPasswordActivity's gson field to the given Gson instance, replacing any earlier
 * value.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ForgotPasswordActivityMembersInjector {
  public static void injectGson(ForgotPasswordActivity forgotPasswordActivity, com.google.gson.Gson gson) {
    forgotPasswordActivity.gson = gson;
  }
}
