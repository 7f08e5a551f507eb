package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import lu.t_2;

import ou.b_2;

import su.k_2;

/**
 * Recomputes the owning form's validation after any property change. It ignores the old and new
 * values.
 */
public final class FormStateObserver extends b_2 {


    final RecoverUsernameFormState form;

    FormStateObserver(Object o, RecoverUsernameFormState form) {
        super(o);
        this.form = form;
    }

    @Override
    protected void c(k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        this.form.validate();
    }

}
