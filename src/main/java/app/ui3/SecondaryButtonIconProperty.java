package app.ui3;

import app.binding2.ModalFullScreenBinding;

import lu.t_2;

public final class SecondaryButtonIconProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public SecondaryButtonIconProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        Number iconRes = (Integer)newValue;
        Integer previous = (Integer)oldValue;
        // A null id leaves the current icon in place. A 0 from a missing argument is not null and
        // is passed on to setIconResource.
        if (iconRes != null) {
            int icon = iconRes.intValue();
            ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                t_2.x("binding");
                binding = null;
            }

            binding.btnSecondary.setIconResource(icon);
        }

    }
}
