package app.components2;

import b0.RowScope;

import ku.Function2;
import ku.Function3;

import app.compose.locals.Composer;

import yt.Unit;

import z0.ComposableLambdaKt;

/**
 * AppBarSingletons
 */
public final class AppBarSingletons {

    public static final AppBarSingletons INSTANCE = new AppBarSingletons();
    /**
     * Each lambda is created once with a fixed key. Every AppBar that omits actions or uses the
     * back icon therefore gets the same instance, and equality checks report no change.
     */
    public static Function3<RowScope, Composer, Integer, Unit> emptyActions = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-1492512339, false, AppBarLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> backIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-1199572271, false, AppBarLambda2.INSTANCE);
    /**
     * No getter exposes this instance in this class.
     */
    public static Function2<Composer, Integer, Unit> sampleAppBar = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-742113917, false, AppBarLambda3.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getEmptyActions() {
        return emptyActions;
    }

    public final Function2<Composer, Integer, Unit> getBackIcon() {
        return backIcon;
    }
}
