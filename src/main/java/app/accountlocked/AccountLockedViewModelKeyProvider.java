package app.accountlocked;

import is.c_2;
import is.e_2;

public final class AccountLockedViewModelKeyProvider implements c_2<String> {
  public static String viewModelKey() {
    // Built from viewModelClassName through e_2.e, so both change together.
    return e_2.e(AccountLockedViewModelName.viewModelClassName());
  }
}
