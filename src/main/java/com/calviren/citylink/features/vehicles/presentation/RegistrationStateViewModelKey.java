package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is RegistrationStateViewModelName2's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RegistrationStateViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(RegistrationStateViewModelName2.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
