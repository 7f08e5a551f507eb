/*
 * Dagger factory that provides the RecoverUsernameViewModel class name as a String key. Both get()
 * and the static getKey() return the same value after Dagger's non-null check.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverUsernameViewModelKey implements Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(RecoverUsernameViewModelClassName.getClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
