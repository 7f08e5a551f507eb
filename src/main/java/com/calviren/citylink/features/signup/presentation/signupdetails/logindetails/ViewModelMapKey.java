/*
 * Dagger factory for the same key string; checkNotNullFromProvides makes a null from ViewModelKey
 * fail at once.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

public final class ViewModelMapKey implements dagger.internal.Factory<String> {
   public static String provide() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelKey.provide());
   }

   @Override
   public String get() {
      return provide();
   }
}
