/*
 * Dagger factory that supplies the receipt ViewModel's key string, taken from
 * SignUpReceiptViewModelName and checked non-null as a provides-method result.
 */
package com.calviren.citylink.features.signup.presentation.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpReceiptViewModelKeyProvider implements Factory<String> {
   @Override
   public String get() {
      return getViewModelKey();
   }

   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(SignUpReceiptViewModelName.getViewModelName());
   }
}
