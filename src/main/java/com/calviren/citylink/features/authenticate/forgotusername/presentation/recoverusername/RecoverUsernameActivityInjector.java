/*
 * Component contract that the base class casts to when injecting the recover-username activity.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

public interface RecoverUsernameActivityInjector {
  void injectRecoverUsernameActivity(RecoverUsernameActivity activity);
}
