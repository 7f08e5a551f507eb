/*
 * Injection contract that the V2 base activity casts its Hilt component to.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public interface SignUpDetailsActivityV2Component {
  void injectActivity(SignUpDetailsActivityV2 activity);
}
