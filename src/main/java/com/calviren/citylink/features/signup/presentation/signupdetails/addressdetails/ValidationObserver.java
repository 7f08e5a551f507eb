/*
 * Lets each observed value trigger a fresh validation in its AddressDetailsValidator after every
 * write.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

/**
 * Property delegate that re-runs the address validation whenever its value changes.
 */
public final class ValidationObserver<T> extends ObservableProperty<T> {
    final AddressDetailsValidator validator;

    ValidationObserver(T initialValue, AddressDetailsValidator validator) {
        super(initialValue);
        this.validator = validator;
    }

    @Override
    protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Old and new values are ignored; this runs after the value is stored, so validate() sees
        // it, even when unchanged.
        this.validator.validate();
    }
}
