package app.animation;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * Shared no-op end callback; one instance serves every caller.
 */
final class DefaultOnEnd extends Lambda implements Function0<Unit> {
    public static final DefaultOnEnd INSTANCE = new DefaultOnEnd();

    DefaultOnEnd() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
