package com.calviren.citylink.presentation.account;

import is.c_2;
import is.e_2;

public final class MakeSelectionViewModelKeyProvider implements c_2<String> {

    public static String viewModelKey() {
        // The key is derived from the make selection class-name string, so both must change
        // together.
        return e_2.e(MakeSelectionViewModelName.viewModelClassName());
    }
}
