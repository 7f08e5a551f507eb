/*
 * Keeps at most one keyboard listener registered. startObserving first removes any earlier
 * listener, then attaches a new GlobalLayoutListener to the root view's ViewTreeObserver. It
 * remembers both the listener and the view, which is what stopObserving needs to detach the
 * listener later. Calling stopObserving with nothing registered just clears both fields.
 */
package app.common2;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KeyboardVisibilityObserver {

    public static final Companion Companion = new Companion(null);
    public static final int LIMIT = 8;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View anchorView;

    public final void startObserving(View activityRootView, kotlin.jvm.functions.Function1<? super Boolean, Unit> handler) {
        Intrinsics.checkNotNullParameter(activityRootView, "activityRootView");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Without this step, a second start would leave the old listener attached, and its handler
        // would keep firing.
        this.stopObserving();
        GlobalLayoutListener listener = new GlobalLayoutListener(activityRootView, handler);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)listener);
        this.layoutListener = (ViewTreeObserver.OnGlobalLayoutListener)listener;
        this.anchorView = activityRootView;
    }

    public final void stopObserving() {
        ViewTreeObserver.OnGlobalLayoutListener currentListener = this.layoutListener;
        if (currentListener != null) {
            View handler = this.anchorView;
            if (handler != null) {
                ViewTreeObserver viewTreeObserver = handler.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(currentListener);
                }
            }
        }

        // Both fields are cleared even when removal was skipped, so the next start begins from a
        // blank state.
        this.layoutListener = null;
        this.anchorView = null;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
