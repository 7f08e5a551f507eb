/*
 * Keeps the primary button's label as an observable delegate. Each assignment writes the new text
 * into the primary button of the binding.
 */
package app.ui3;

import app.binding2.ModalFullScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonTextProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public PrimaryButtonTextProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String text = (String)newValue;
        String previous = (String)oldValue;
        // Throws UninitializedPropertyAccessException if this is set before onCreateView has
        // inflated the binding.
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.btnPrimary.setText(text);
    }
}
