/*
 * Declares one method, inject, that takes an AccountLockedFragment as its target.
 */
package app.accountlocked;

import com.calviren.citylink.features.authenticate.accountlocked.presentation.AccountLockedFragment;

public interface AccountLockedInjector {
  void inject(AccountLockedFragment target);
}
