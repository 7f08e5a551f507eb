package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is RegistrationStateViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RegistrationStateViewModelKeyV2 implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(RegistrationStateViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
