package app.animation;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * No-op start callback for view animators, shared through INSTANCE.
 */
final class DefaultViewOnStart extends Lambda implements Function0<Unit> {
    public static final DefaultViewOnStart INSTANCE = new DefaultViewOnStart();

    DefaultViewOnStart() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
