/*
 * Mutable property reference to EditNameActivity's listenersEnabled flag, passed to the title text
 * binding. get and set go through the activity's static accessors and box or unbox the boolean.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class ListenersEnabledSwitchRef extends MutablePropertyReference0Impl {
    ListenersEnabledSwitchRef(EditNameActivity editNameActivity) {
        super(editNameActivity, EditNameActivity.class, "listenersEnabled", "getListenersEnabled()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(EditNameActivity.getListenersEnabled((EditNameActivity) this.receiver));
    }

    @Override
    public void set(Object obj) {
        // A null or non-Boolean value throws on the cast or the unboxing.
        EditNameActivity.setListenersEnabled((EditNameActivity) this.receiver, ((Boolean) obj).booleanValue());
    }
}
