/*
 * Lets the activity component inject fields into an ExecuteSignUpActivity.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

public interface ExecuteSignUpActivityInjector {

    void injectActivity(ExecuteSignUpActivity activity);
}
