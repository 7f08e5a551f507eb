package app.animation;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * Shared no-op cancel callback; one instance serves every caller.
 */
final class DefaultOnCancel extends Lambda implements Function0<Unit> {
    public static final DefaultOnCancel INSTANCE = new DefaultOnCancel();

    DefaultOnCancel() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
