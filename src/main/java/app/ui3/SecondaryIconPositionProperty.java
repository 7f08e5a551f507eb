package app.ui3;

import app.binding2.ModalFullScreenBinding;

import lu.t_2;

public final class SecondaryIconPositionProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public SecondaryIconPositionProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        ModalSheet.IconPosition position = (ModalSheet.IconPosition)newValue;
        ModalSheet.IconPosition previous = (ModalSheet.IconPosition)oldValue;
        if (position != null) {
            ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                t_2.x("binding");
                binding = null;
            }

            binding.btnSecondary.setIconGravity(ModalFullScreenFragment.access$iconPositionToGravity(this.fragment, position));
        }

    }
}
