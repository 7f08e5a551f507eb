/*
 * Returns the fully qualified top-up details view model class name, which serves as its key.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails;

public final class TopUpDetailsViewModelName {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsViewModel";
  }
}
