/*
 * Bound method reference that passes each Boolean to the fragment's private showNextButton through
 * its static bridge, with the fragment as receiver.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class ShowNextButtonHandler extends FunctionReference implements Function1 {
    ShowNextButtonHandler(Object obj) {
        super(1, obj, ArrangementSelectorFragment.class, "showNextButton", "showNextButton(Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException if the LiveData emits null.
        showNextButton(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void showNextButton(boolean p1) {
        ArrangementSelectorFragment.access$showNextButton((ArrangementSelectorFragment) this.receiver, p1);
    }
}
