/*
 * Turns a ToggleButtonBar into the two-argument function that addToggle binds to every button.
 * invoke casts its arguments to a CompoundButton and a Boolean, forwards them through
 * ToggleButtonBar.handleCheckedChange to the bar's private onToggleChecked, and returns Unit.
 */
package com.calviren.citylink.presentation.ui;

import android.widget.CompoundButton;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ToggleListenerFunction extends Lambda implements Function2 {

    final ToggleButtonBar bar;

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleButtonBar bar = this.bar;
        // A null button fails here, before anything reaches the bar.
        Objects.requireNonNull(compoundButton);
        ToggleButtonBar.handleCheckedChange(bar, compoundButton, isChecked);
    }

    ToggleListenerFunction(ToggleButtonBar bar) {
        super(2);
        this.bar = bar;
    }

    @Override
    public Object invoke(Object compoundButton, Object isChecked) {
        onCheckedChanged((CompoundButton) compoundButton, (Boolean) isChecked);
        return Unit.INSTANCE;
    }
}
