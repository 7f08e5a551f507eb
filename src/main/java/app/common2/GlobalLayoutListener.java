/*
 * Detects the soft keyboard from layout passes. On each global layout it measures how much of the
 * root view's height the visible window frame leaves out, and it calls the handler only when the
 * visible state flips. wasKeyboardVisible starts false, so a first pass with the keyboard hidden
 * reports nothing.
 */
package app.common2;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View activityRootView;
    final kotlin.jvm.functions.Function1<Boolean, Unit> handler;
    private final Rect visibleFrame;
    private boolean wasKeyboardVisible;

    GlobalLayoutListener(View activityRootView, kotlin.jvm.functions.Function1<? super Boolean, Unit> handler) {
        this.activityRootView = activityRootView;
        this.handler = (kotlin.jvm.functions.Function1<Boolean, Unit>)handler;
        this.visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        DisplayMetrics displayMetrics = this.activityRootView.getResources().getDisplayMetrics();
        // The keyboard counts as visible when it hides at least 100dp of the root view.
        int threshold = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F, displayMetrics);
        this.activityRootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int screenHeight = this.activityRootView.getRootView().getHeight();
        // Example: a root height of 2000px, a visible frame 1200px tall and a density of 2.5 give
        // a 250px threshold; 800 >= 250, so the keyboard counts as visible.
        boolean visible = screenHeight - (this.visibleFrame.bottom - this.visibleFrame.top) >= threshold;
        if (this.wasKeyboardVisible != visible) {
            this.wasKeyboardVisible = visible;
            this.handler.invoke(visible);
        }

    }
}
