/*
 * Lifts a Toolbar while its ScrollView is scrolled away from the top, and drops it back to zero
 * elevation at the top. The constructor stores the toolbar, sets up a lazily computed maximum
 * elevation, and then installs a scroll-change listener that feeds scrollY into updateElevation.
 * The listener holds the controller, so the controller lives as long as the scroll view keeps that
 * listener.
 */
package ui2;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.Dimens;

import util.DensityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScrollElevationController {
    /**
     * Computed on first use by converting Dimens.toolbarElevation to pixels with the toolbar's
     * context, and then cached.
     */
    private final Lazy maxElevation;
    private final Toolbar toolbar;

    public ScrollElevationController(Toolbar toolbar, ScrollView scrollView) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        this.toolbar = toolbar;
        this.maxElevation = LazyKt.lazy(new MaxElevationProvider());
        // Called last, so the listener never runs before the toolbar and the lazy holder are set.
        bindScroll(scrollView);
    }

    private static final void onScrollChanged(ScrollElevationController scrollElevationController, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(scrollElevationController, "this$0");
        scrollElevationController.updateElevation(scrollY);
    }

    public static final Toolbar getToolbar(ScrollElevationController scrollElevationController) {
        return scrollElevationController.toolbar;
    }

    private final float getMaxElevation() {
        return ((Number) this.maxElevation.getValue()).floatValue();
    }

    private final void bindScroll(ScrollView scrollView) {
        // setOnScrollChangeListener keeps a single listener, so this replaces any listener already
        // set on the scroll view.
        scrollView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(this, view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private final void updateElevation(int scrollY) {
        // Any positive offset gives full elevation: scrollY 1 and scrollY 900 lift the toolbar by
        // the same amount, and only 0 drops it.
        this.toolbar.setElevation(scrollY > 0 ? getMaxElevation() : 0.0f);
    }

    private final class MaxElevationProvider extends Lambda<Float> implements Function0<Float> {
        MaxElevationProvider() {
            super(0);
        }

        @Override
        public final Float invoke() {
            Context context = ScrollElevationController.getToolbar(ScrollElevationController.this).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "toolbar.context");
            return Float.valueOf((float) DensityUtils.toPx(context, Dimens.toolbarElevation));
        }
    }
}
