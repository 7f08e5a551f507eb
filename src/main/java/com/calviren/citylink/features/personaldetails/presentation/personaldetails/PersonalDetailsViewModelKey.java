package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

import is.c_2;
import is.e_2;

/**
 * Key for PersonalDetailsViewModel.
 */
public final class PersonalDetailsViewModelKey implements c_2<String> {
    /**
     * Built only from the class name string above, so it changes whenever that string changes.
     */
    public static String getKey() {
        return e_2.e(PersonalDetailsViewModelClassName.getClassName());
    }
}
