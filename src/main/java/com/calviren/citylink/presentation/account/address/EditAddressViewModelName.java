/*
 * Returns the fully qualified class name of EditAddressViewModel as a constant.
 */
package com.calviren.citylink.presentation.account.address;

public final class EditAddressViewModelName {

   public static String className() {
      return "com.calviren.citylink.presentation.account.address.EditAddressViewModel";
   }
}
