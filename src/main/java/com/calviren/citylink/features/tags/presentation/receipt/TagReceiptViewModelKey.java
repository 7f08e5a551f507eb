package com.calviren.citylink.features.tags.presentation.receipt;

import is.c_2;
import is.e_2;

public final class TagReceiptViewModelKey implements c_2<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        // The key depends only on the class-name string.
        return e_2.e(TagReceiptViewModelClassName.viewModelClassName());
    }
}
