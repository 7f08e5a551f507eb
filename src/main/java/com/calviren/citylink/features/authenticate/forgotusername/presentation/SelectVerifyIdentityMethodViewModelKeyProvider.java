package com.calviren.citylink.features.authenticate.forgotusername.presentation;

/**
 * Reads the key from SelectVerifyIdentityMethodViewModelKey instead of repeating the string.
 */
public final class SelectVerifyIdentityMethodViewModelKeyProvider implements is.c_2<String> {
    public static String getViewModelKey() {
        return is.e_2.e(SelectVerifyIdentityMethodViewModelKey.getViewModelKey());
    }
}
