/*
 * Dagger factory for the AddressViewModel class name; key() checks the name is non-null, and get()
 * returns the same value.
 */
package com.calviren.citylink.presentation.account.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressViewModelKey implements Factory<String> {

   public static String key() {
      return Preconditions.checkNotNullFromProvides(AddressViewModelName.className());
   }

   @Override
   public String get() {
      return key();
   }
}
