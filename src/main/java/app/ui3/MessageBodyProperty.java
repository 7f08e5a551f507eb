package app.ui3;

import android.text.method.ScrollingMovementMethod;

import app.binding2.ModalFullScreenBinding;

import lu.t_2;

public final class MessageBodyProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public MessageBodyProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        CharSequence body = (CharSequence)newValue;
        CharSequence previous = (CharSequence)oldValue;
        ModalFullScreenBinding binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            t_2.x("binding");
            binding = null;
        }

        // A fresh ScrollingMovementMethod on every change lets a body longer than
        // tvScientificName's height scroll inside the view. The body may only be set after the
        // binding exists.
        binding.tvScientificName.setMovementMethod(new ScrollingMovementMethod());
        binding = ModalFullScreenFragment.access$getBinding$p(this.fragment);
        if (binding == null) {
            t_2.x("binding");
            binding = null;
        }

        binding.tvScientificName.setText(body);
    }
}
