/*
 * Bound method reference that passes each Boolean to the fragment's private showTaxiQuestion
 * through its static bridge, with the fragment as receiver.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class ShowTaxiQuestionHandler extends FunctionReference implements Function1 {
    ShowTaxiQuestionHandler(Object obj) {
        super(1, obj, ArrangementSelectorFragment.class, "showTaxiQuestion", "showTaxiQuestion(Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException if the LiveData emits null.
        showTaxiQuestion(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void showTaxiQuestion(boolean p1) {
        ArrangementSelectorFragment.access$showTaxiQuestion((ArrangementSelectorFragment) this.receiver, p1);
    }
}
