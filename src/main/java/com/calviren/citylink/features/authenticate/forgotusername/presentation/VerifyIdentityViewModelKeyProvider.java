package com.calviren.citylink.features.authenticate.forgotusername.presentation;

/**
 * Reads the key from VerifyIdentityViewModelKey instead of repeating the string.
 */
public final class VerifyIdentityViewModelKeyProvider implements is.c_2<String> {
    public static String getViewModelKey() {
        return is.e_2.e(VerifyIdentityViewModelKey.getViewModelKey());
    }
}
