/*
 * Returns the fully qualified class name of AddressViewModel as a constant.
 */
package com.calviren.citylink.presentation.account.address;

public final class AddressViewModelName {

   public static String className() {
      return "com.calviren.citylink.presentation.account.address.AddressViewModel";
   }
}
