/*
 * Dagger factory returning the PaymentReceiptViewModel class name as the ViewModel key;
 * checkNotNullFromProvides returns the name unchanged and throws only if it is null.
 */
package com.calviren.citylink.features.payment.presentation.receipt;

/**
 * Class providing ViewModelKey
 */
public final class PaymentReceiptViewModelKey implements dagger.internal.Factory<String> {

    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentReceiptViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
