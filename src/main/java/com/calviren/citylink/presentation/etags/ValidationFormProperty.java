/*
 * An observable Boolean property for the presenter's validation-form flag. After each write it
 * pushes the stored value to the view's validation control.
 */
package com.calviren.citylink.presentation.etags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ValidationFormProperty extends ObservableProperty {
    final EditMailingAddressPresenter presenter;

    public ValidationFormProperty(Object obj, EditMailingAddressPresenter editMailingAddressPresenter) {
        super(obj);
        this.presenter = editMailingAddressPresenter;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
        // The value is read back through the presenter rather than taken from newValue; the two
        // match because afterChange runs after the store. This needs viewSurface to be set.
        this.presenter.getViewSurface().setValidationEnabled(EditMailingAddressPresenter.readValidationAddressForm(this.presenter));
    }
}
