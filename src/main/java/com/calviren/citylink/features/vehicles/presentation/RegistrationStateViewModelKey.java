package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is RegistrationStateViewModelName2's string passed through is.e_2.e.
 */
public final class RegistrationStateViewModelKey implements is.c_2<String> {
   public static String qualifiedName() {
      return is.e_2.e(RegistrationStateViewModelName2.qualifiedName());
   }
}
