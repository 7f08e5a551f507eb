/*
 * Supplies the fully qualified class name of RecoverUsernameViewModel as a plain string, for use
 * as a lookup key.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

public final class RecoverUsernameViewModelClassName {
  public static String getClassName() {
    return "com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameViewModel";
  }
}
