/*
 * A Kotlin property reference to a ToggleButtonBar's ignoreChangesIfNotPressed flag. Its get and
 * set cast the stored receiver to the bar and call the bar's getter and setter, so other code can
 * read and write the flag through this reference.
 */
package com.calviren.citylink.presentation.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class IgnoreChangesProperty extends MutablePropertyReference0Impl {

    IgnoreChangesProperty(Object receiver) {
        super(receiver, ToggleButtonBar.class, "ignoreChangesIfNotPressed", "getIgnoreChangesIfNotPressed()Z", 0);
    }

    @Override
    public Object get() {
        return ((ToggleButtonBar) this.receiver).getIgnoreChangesIfNotPressed();
    }

    @Override
    public void set(Object value) {
        ((ToggleButtonBar) this.receiver).setIgnoreChangesIfNotPressed((Boolean) value);
    }
}
