/*
 * Supplies LoginDetailsViewModel's fully qualified class name as a string key.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

public final class ViewModelKey {
   public static String provide() {
      return "com.calviren.citylink.features.signup.presentation.signupdetails.logindetails.LoginDetailsViewModel";
   }
}
