/*
 * The three username recovery choices; render highlights whichever one the view state holds.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

public enum RecoverUsernameMethod {
  EMAIL_ADDRESS,
  MOBILE_NUMBER,
  ACCOUNT_NUMBER;
}
