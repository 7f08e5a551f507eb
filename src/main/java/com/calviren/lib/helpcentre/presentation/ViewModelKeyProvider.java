package com.calviren.lib.helpcentre.presentation;

import is.c_2;
import is.e_2;

public final class ViewModelKeyProvider implements c_2<String> {

    /**
     * Static, so callers need no instance. The key depends only on the class name.
     */
    public static String getViewModelKey() {
        return e_2.e(ViewModelNames.getViewModelClassName());
    }
}
