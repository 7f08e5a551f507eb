package app.ui3;

import app.binding2.ModalFullScreenBinding;

import lu.t_2;

public final class PrimaryIconPositionProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public PrimaryIconPositionProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        ModalSheet.IconPosition position = (ModalSheet.IconPosition)newValue;
        ModalSheet.IconPosition previous = (ModalSheet.IconPosition)oldValue;
        // Only a non-null position reaches iconPositionToGravity, which has no branch for null. A
        // null value leaves the primary button's icon gravity as it was.
        if (position != null) {
            ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
            if (binding == null) {
                t_2.x("binding");
                binding = null;
            }

            binding.btnPrimary.setIconGravity(ModalFullScreenFragment.access$iconPositionToGravity(this.fragment, position));
        }

    }
}
