/*
 * Component contract for filling in an AccountFragment's injected fields in one call.
 */
package com.calviren.citylink.presentation.account;

public interface AccountInjector {
  void inject(AccountFragment fragment);
}
