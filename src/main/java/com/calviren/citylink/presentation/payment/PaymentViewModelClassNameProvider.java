/*
 * Dagger factory whose get() returns PaymentViewModel's class name after checkNotNullFromProvides,
 * which rejects a null value.
 */
package com.calviren.citylink.presentation.payment;

import dagger.internal.Factory;

public final class PaymentViewModelClassNameProvider implements Factory<String> {
	public static String getViewModelClassNameKey() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentViewModelClassName.getViewModelClassName());
	}

    @Override
    public String get() {
        return getViewModelClassNameKey();
    }
}
