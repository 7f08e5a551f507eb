/*
 * Keeps the dialog body text as an observable delegate. Each assignment makes the body view
 * scrollable and then writes the new text into it.
 */
package app.ui3;

import android.text.method.ScrollingMovementMethod;

import app.binding2.ModalFullScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBodyProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public MessageBodyProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        CharSequence body = (CharSequence)newValue;
        CharSequence previous = (CharSequence)oldValue;
        // Throws UninitializedPropertyAccessException if this is set before onCreateView has
        // inflated the binding.
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // A new ScrollingMovementMethod is installed on every assignment, so body text longer than
        // the view can be scrolled inside it.
        binding.tvScientificName.setMovementMethod(new ScrollingMovementMethod());
        binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // The binding is fetched again before writing; it goes through the same check as above.
        binding.tvScientificName.setText(body);
    }
}
