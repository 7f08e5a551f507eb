/*
 * Keeps the dialog title as an observable delegate. Each assignment writes the new text into the
 * subtitle view of the binding.
 */
package app.ui3;

import app.binding2.ModalFullScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTitleProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public MessageTitleProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        CharSequence title = (CharSequence)newValue;
        CharSequence previous = (CharSequence)oldValue;
        // Throws UninitializedPropertyAccessException if this is set before onCreateView has
        // inflated the binding.
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.subtitleView.setText(title);
    }
}
