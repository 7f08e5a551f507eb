package com.calviren.citylink.presentation.account;

import is.c_2;
import is.e_2;

public final class AccountViewModelKeyProvider implements c_2<String> {

    public static String viewModelKey() {
        // The key comes from the class-name string, so changing that string changes the key.
        return e_2.e(AccountViewModelName.viewModelClassName());
    }
}
