package com.calviren.citylink.features.payment.presentation.pay;

/**
 * The value follows ViewModelClassName, so renaming the view model changes it.
 */
public final class ViewModelKeyProvider implements is.c_2<String> {
    public static String provide() {
        return is.e_2.e(ViewModelClassName.getViewModelClassName());
    }
}
