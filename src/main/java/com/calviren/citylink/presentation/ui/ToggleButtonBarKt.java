/*
 * Lets a caller pass a two-argument function as the bar's toggle listener by wrapping it in an
 * OnToggleListener that forwards each id and checked state, replacing any listener set before.
 */
package com.calviren.citylink.presentation.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleButtonBarKt {

    public static final void setToggleListener(
        final ToggleButtonBar toggleButtonBar,
        final Function2<? super Integer, ? super Boolean, Unit> listener
    ) {
        toggleButtonBar.setOnToggleListener(new ToggleButtonBar.OnToggleListener() {
            @Override
            public void onToggle(int id, boolean checked) {
                listener.invoke(id, checked);
            }
        });
    }
}
