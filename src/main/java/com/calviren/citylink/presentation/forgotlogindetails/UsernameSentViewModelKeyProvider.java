package com.calviren.citylink.presentation.forgotlogindetails;

import is.e_2;

public final class UsernameSentViewModelKeyProvider implements is.c_2<String>  {

    /**
     * Derived from the class-name string, so renaming that string changes the key.
     */
    public static String getKey() {
        return e_2.e(UsernameSentViewModelKey.getClassName());
    }
}
