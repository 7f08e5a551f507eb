package app.ui3;

import app.binding2.ModalFullScreenBinding;

import lu.t_2;

public final class MessageTitleProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public MessageTitleProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        CharSequence title = (CharSequence)newValue;
        CharSequence previous = (CharSequence)oldValue;
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            t_2.x("binding");
            binding = null;
        }

        binding.subtitleView.setText(title);
    }
}
