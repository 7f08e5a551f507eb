/*
 * Keeps the dialog's dismissible flag as an observable delegate. Each assignment applies the flag
 * to the DialogFragment and then shows or hides the close button to match.
 */
package app.ui3;

import app.binding2.ModalFullScreenBinding;
import ui2.VisibilityKt;

import kotlin.jvm.internal.Intrinsics;

public final class DismissibleProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public DismissibleProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean dismissible = (Boolean)newValue;
        ((Boolean)oldValue).booleanValue();
        // The close button's visibility is derived from isCancelable read back from the fragment,
        // so the button follows the cancel setting just applied.
        this.fragment.setCancelable(dismissible);
        // Throws UninitializedPropertyAccessException if this is set before onCreateView has
        // inflated the binding.
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.closeButton.setVisibility(VisibilityKt.toVisibility(this.fragment.isCancelable()));
    }
}
