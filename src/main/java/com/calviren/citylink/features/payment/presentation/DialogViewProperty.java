/*
 * A mutable property reference bound to one CardSurchargeDialogFragment's dialogView field. Reads
 * and writes go through the fragment's static accessors because the field is private.
 * onCreateDialog uses set to store the dialog's root view.
 */
package com.calviren.citylink.features.payment.presentation;

import android.view.View;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Property reference to the dialog view of a {@link CardSurchargeDialogFragment}.
 */
final class DialogViewProperty extends MutablePropertyReference0Impl {
    DialogViewProperty(Object receiver) {
        // Passes the property name and getter signature strings that describe this property
        // reflectively; the trailing 0 is a flag passed unchanged to the superclass.
        super(receiver, CardSurchargeDialogFragment.class, "dialogView", "getDialogView()Landroid/view/View;", 0);
    }

    @Override
    public Object get() {
        return CardSurchargeDialogFragment.getDialogView((CardSurchargeDialogFragment) this.receiver);
    }

    @Override
    public void set(Object value) {
        CardSurchargeDialogFragment.setDialogView((CardSurchargeDialogFragment) this.receiver, (View) value);
    }
}
