package app.ui3;

import app.binding2.ModalFullScreenBinding;

import lu.t_2;

public final class PrimaryButtonTextProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public PrimaryButtonTextProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        String text = (String)newValue;
        String previous = (String)oldValue;
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            t_2.x("binding");
            binding = null;
        }

        // Writes the text onto the primary button. This needs the binding, so it may only be set
        // after onCreateView has inflated the view.
        binding.btnPrimary.setText(text);
    }
}
