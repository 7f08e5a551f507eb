/*
 * Keeps the secondary button's label as an observable delegate. Each assignment shows or hides the
 * secondary button depending on whether the text is empty, then writes the text into it. This is
 * the only place the secondary button's visibility is decided.
 */
package app.ui3;

import android.view.View;

import app.binding2.ModalFullScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButtonTextProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public SecondaryButtonTextProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value would throw at length() below; bindArguments substitutes the empty string
        // for a missing one.
        CharSequence text = (String)newValue;
        String previous = (String)oldValue;
        // The secondary button is hidden when it has no text.
        boolean empty = text.length() == 0;
        ModalFullScreenBinding binding;
        // Example: "" sets the button to GONE, and "Later" sets it to VISIBLE. GONE also removes
        // the button from layout, not only from sight.
        if (empty) {
            binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.btnSecondary.setVisibility(View.GONE);
        } else {
            binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.btnSecondary.setVisibility(View.VISIBLE);
        }

        // The text is written in both cases, so an empty value also clears any earlier label on
        // the now-hidden button.
        binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.btnSecondary.setText(text);
    }
}
