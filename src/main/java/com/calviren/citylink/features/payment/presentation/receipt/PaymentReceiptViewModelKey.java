package com.calviren.citylink.features.payment.presentation.receipt;

/**
 * Class providing ViewModelKey
 */
public final class PaymentReceiptViewModelKey implements is.c_2<String> {

    public static String getViewModelKey() {
        // The key is computed from the class-name string, not from the class itself.
        return is.e_2.e(PaymentReceiptViewModelClassName.getViewModelClassName());
    }
}
