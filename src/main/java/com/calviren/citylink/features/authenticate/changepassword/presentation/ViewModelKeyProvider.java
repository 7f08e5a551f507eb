/*
 * A Dagger factory that supplies ChangePasswordViewModel's class name as a String key and rejects
 * null through checkNotNullFromProvides. get simply calls getKey.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
