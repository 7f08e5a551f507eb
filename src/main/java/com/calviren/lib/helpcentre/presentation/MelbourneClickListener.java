/*
 * Bound function reference that passes a clicked View to CitySelectionDialog.onCitySelected for
 * its receiver dialog. selectCity derives the tenant from the view id, not from this class.
 */
package com.calviren.lib.helpcentre.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class MelbourneClickListener extends FunctionReferenceImpl implements Function1 {

    MelbourneClickListener(Object receiver) {
        super(1, receiver, CitySelectionDialog.class, "onCitySelected", "onCitySelected(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object view) {
        // The untyped bridge casts its argument to View, so any other argument fails with
        // ClassCastException. It returns Unit because the function has no result.
        this.onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        CitySelectionDialog.onCitySelected((CitySelectionDialog) this.receiver, view);
    }
}
