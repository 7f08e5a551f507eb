/*
 * Returns the fully qualified class name of ChangePasswordViewModel as a fixed string.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

public final class ViewModelClassNames {
  public static String getClassName() {
    return "com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordViewModel";
  }
}
