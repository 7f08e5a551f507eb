/*
 * Injection contract that the base activity casts its Hilt component to.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public interface SignUpDetailsActivityComponent {
  void injectActivity(SignUpDetailsActivity activity);
}
