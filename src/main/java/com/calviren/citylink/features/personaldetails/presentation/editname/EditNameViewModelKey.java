package com.calviren.citylink.features.personaldetails.presentation.editname;

import is.c_2;
import is.e_2;

/**
 * Key for EditNameViewModel.
 */
public final class EditNameViewModelKey implements c_2<String> {
    /**
     * Built only from the class name string above, so it changes whenever that string changes.
     */
    public static String getKey() {
        return e_2.e(EditNameViewModelClassName.getClassName());
    }
}
