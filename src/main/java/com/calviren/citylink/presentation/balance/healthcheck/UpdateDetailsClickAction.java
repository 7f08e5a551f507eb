/*
 * A no-argument Kotlin function object. Each invocation runs the wrapped click callback once and
 * returns Unit, so it fits a banner listener slot.
 */
package com.calviren.citylink.presentation.balance.healthcheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateDetailsClickAction extends Lambda implements Function0 {
    final Function0<Unit> onClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        onClick.invoke();
    }

    UpdateDetailsClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
