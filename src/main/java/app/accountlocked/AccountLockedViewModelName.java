/*
 * Returns the fully qualified AccountLockedViewModel class name as a fixed string.
 */
package app.accountlocked;

public final class AccountLockedViewModelName {
  public static String viewModelClassName() {
    return "com.calviren.citylink.features.authenticate.accountlocked.presentation.AccountLockedViewModel";
  }
}
