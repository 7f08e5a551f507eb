/*
 * Returns the fully qualified class name of AddOrEditAddressViewModel as a constant.
 */
package com.calviren.citylink.presentation.account.address;

public final class AddOrEditAddressViewModelName {

   public static String className() {
      return "com.calviren.citylink.presentation.account.address.AddOrEditAddressViewModel";
   }
}
