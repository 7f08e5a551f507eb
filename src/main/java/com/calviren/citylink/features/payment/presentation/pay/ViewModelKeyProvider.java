/*
 * Dagger factory that supplies ExecutePaymentViewModel's class name string, checked non-null, each
 * time get or provide is called.
 */
package com.calviren.citylink.features.payment.presentation.pay;

public final class ViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
