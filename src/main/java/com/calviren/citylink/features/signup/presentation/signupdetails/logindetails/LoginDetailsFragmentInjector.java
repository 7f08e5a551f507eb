/*
 * Lets Hilt's component inject a LoginDetailsFragment's members; injectIfNeeded calls it.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

public interface LoginDetailsFragmentInjector {
   void injectLoginDetailsFragment(LoginDetailsFragment fragment);
}
