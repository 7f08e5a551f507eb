package com.calviren.citylink.features.vehicles.presentation.receipt;

import is.c_2;
import is.e_2;

public final class VehicleReceiptViewModelKey implements c_2<String> {
    /**
     * The key comes only from the class name string, never from a class reference.
     */
    public static String getViewModelKey() {
        return e_2.e(VehicleReceiptViewModelClassName.getClassName());
    }
}
