package app.animation;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * No-op cancel callback for view animators, shared through INSTANCE.
 */
final class DefaultViewOnCancel extends Lambda implements Function0<Unit> {
    public static final DefaultViewOnCancel INSTANCE = new DefaultViewOnCancel();

    DefaultViewOnCancel() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
