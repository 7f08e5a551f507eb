/*
 * Dagger factory for the EditAddressViewModel class name; key() checks the name is non-null, and
 * get() delegates to it.
 */
package com.calviren.citylink.presentation.account.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressViewModelKey implements Factory<String> {

   public static String key() {
      return Preconditions.checkNotNullFromProvides(EditAddressViewModelName.className());
   }

   @Override
   public String get() {
      return key();
   }
}
