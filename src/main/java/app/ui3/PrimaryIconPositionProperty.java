/*
 * Keeps the primary button's icon position as an observable delegate. Each non-null assignment
 * converts the position through the fragment's iconPositionToGravity and applies the result to the
 * primary button.
 */
package app.ui3;

import app.binding2.ModalFullScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryIconPositionProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public PrimaryIconPositionProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ModalSheet.IconPosition position = (ModalSheet.IconPosition)newValue;
        ModalSheet.IconPosition previous = (ModalSheet.IconPosition)oldValue;
        // The null check is required, because iconPositionToGravity switches on the value and
        // would throw on null. Example: START becomes gravity 1 and END becomes 3.
        if (position != null) {
            ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.btnPrimary.setIconGravity(ModalFullScreenFragment.access$iconPositionToGravity(this.fragment, position));
        }

    }
}
