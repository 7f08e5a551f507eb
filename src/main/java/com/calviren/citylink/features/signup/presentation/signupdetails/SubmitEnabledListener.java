/*
 * Callback told whenever the submit action becomes enabled or disabled.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public interface SubmitEnabledListener {

    void onSubmitEnabledChanged(boolean status);
}
