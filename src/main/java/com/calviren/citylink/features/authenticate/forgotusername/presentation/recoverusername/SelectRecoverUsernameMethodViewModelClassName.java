/*
 * Returns the fully qualified class name of SelectRecoverUsernameMethodViewModel as a string, for
 * use as a key.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

public final class SelectRecoverUsernameMethodViewModelClassName {
  public static String getClassName() {
    return "com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.SelectRecoverUsernameMethodViewModel";
  }
}
