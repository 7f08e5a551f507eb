/*
 * Dagger factory that provides the SelectRecoverUsernameMethodViewModel class name as a String
 * key. get() and getKey() return the same name after Dagger's non-null check.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRecoverUsernameMethodViewModelKey implements Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(SelectRecoverUsernameMethodViewModelClassName.getClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
