/*
 * Supplies the fully qualified class name of SignUpReceiptViewModel as a constant key string.
 */
package com.calviren.citylink.features.signup.presentation.receipt;

public final class SignUpReceiptViewModelName {
   public static String getViewModelName() {
      String key = "com.calviren.citylink.features.signup.presentation.receipt.SignUpReceiptViewModel";
      return key;
   }
}
