/*
 * Contract for injecting dependencies into an existing SelectRecoverUsernameMethodActivity
 * instance.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

public interface SelectRecoverUsernameMethodMembersInjector {
  void injectMembers(SelectRecoverUsernameMethodActivity instance);
}
