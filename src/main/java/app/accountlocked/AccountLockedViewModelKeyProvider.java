/*
 * Supplies the AccountLockedViewModel class name as a String. Callers can use the static
 * viewModelKey or the Factory get method, which returns the same value.
 */
package app.accountlocked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLockedViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    // Built from viewModelClassName through Preconditions.checkNotNullFromProvides, so both change together.
    return Preconditions.checkNotNullFromProvides(AccountLockedViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
