/*
 * Keeps the fragment's animation resource id as an observable delegate. Each assignment after
 * construction hands the new id to the fragment's loadAnimation, which sets that animation on the
 * Lottie view and starts it.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedImageProperty extends kotlin.properties.ObservableProperty {
    final ModalFullScreenFragment fragment;

    public AnimatedImageProperty(Object initialValue, ModalFullScreenFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        int animationRes = ((Number)newValue).intValue();
        int oldRes = ((Number)oldValue).intValue();
        // This runs on every set, even when the id is unchanged, so reassigning the same id
        // restarts playback.
        ModalFullScreenFragment.access$loadAnimation(this.fragment, animationRes);
    }
}
