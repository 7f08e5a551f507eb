package com.calviren.citylink.presentation.payment;

import is.c_2;

public final class PaymentViewModelClassNameProvider implements c_2<String> {
	public static String getViewModelClassNameKey() {
		// The key is derived from the view model class name, so renaming that class changes the
		// key.
		return is.e_2.e(PaymentViewModelClassName.getViewModelClassName());
	}
}
