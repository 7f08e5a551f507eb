package app.animation;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * No-op repeat callback for view animators, shared through INSTANCE.
 */
final class DefaultViewOnRepeat extends Lambda implements Function0<Unit> {
    public static final DefaultViewOnRepeat INSTANCE = new DefaultViewOnRepeat();

    DefaultViewOnRepeat() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
