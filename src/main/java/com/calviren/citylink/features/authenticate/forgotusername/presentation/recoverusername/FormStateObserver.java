/*
 * Kotlin observable-property delegate tied to one RecoverUsernameFormState. After every write it
 * asks that form to revalidate, so validation follows each field edit.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class FormStateObserver extends ObservableProperty {


    final RecoverUsernameFormState form;

    FormStateObserver(Object o, RecoverUsernameFormState form) {
        super(o);
        this.form = form;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs on every set, even when the new string equals the old one.
        this.form.validate();
    }

}
