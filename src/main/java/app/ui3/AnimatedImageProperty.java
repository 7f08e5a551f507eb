package app.ui3;

import lu.t_2;

public final class AnimatedImageProperty extends ou.b_2 {
    final ModalFullScreenFragment fragment;

    public AnimatedImageProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void c(su.k_2 property, Object oldValue, Object newValue) {
        t_2.g(property, "property");
        int animationRes = ((Number)newValue).intValue();
        int oldRes = ((Number)oldValue).intValue();
        // Every assignment reloads and restarts the animation. The old resource id is read but
        // never used.
        ModalFullScreenFragment.access$loadAnimation(this.fragment, animationRes);
    }
}
