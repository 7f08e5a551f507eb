/*
 * Injection contract that the fragment base casts its Hilt component to.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public interface SignupAddressesFragmentComponent {
  void injectFragment(SignupAddressesFragment fragment);
}
