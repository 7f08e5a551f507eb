/*
 * Keeps the primary button's icon resource id as an observable delegate. Each non-null assignment
 * sets that icon on the primary button of the binding.
 */
package app.ui3;

import app.binding2.ModalFullScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonIconProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public PrimaryButtonIconProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Number iconRes = (Integer)newValue;
        Integer previous = (Integer)oldValue;
        // A null id changes nothing, so the button keeps its existing icon. Any non-null id,
        // including 0 from an absent argument, is passed to setIconResource.
        if (iconRes != null) {
            int icon = iconRes.intValue();
            // Throws UninitializedPropertyAccessException if a non-null id is set before the
            // binding is inflated.
            ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.btnPrimary.setIconResource(icon);
        }

    }
}
