package app.messaging;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback must be implemented, including the visibility change carrying both the visible
 * state and whether it is the first such event.
 */
public interface LifecycleCallbacks {

    /**
     * No-op bodies that implementers can forward to. The bundles are accepted but never read or
     * written.
     */
    public static final class DefaultLifecycleCallbacks {
        public static void onCreate(LifecycleCallbacks lifecycleCallbacks) {
        }

        public static void onStart(LifecycleCallbacks lifecycleCallbacks) {
        }

        public static void onRestoreState(LifecycleCallbacks lifecycleCallbacks, Bundle inState) {
            Intrinsics.checkNotNullParameter(inState, "inState");
        }

        public static void onResume(LifecycleCallbacks lifecycleCallbacks) {
        }

        public static void onSaveState(LifecycleCallbacks lifecycleCallbacks, Bundle outState) {
            Intrinsics.checkNotNullParameter(outState, "outState");
        }

        public static void onVisibilityChanged(LifecycleCallbacks lifecycleCallbacks, boolean visible, boolean isFirstVisibilityEvent) {
        }

        public static void onPause(LifecycleCallbacks lifecycleCallbacks) {
        }
    }

    void onCreate();

    void onPause();

    void onRestoreState(Bundle inState);

    void onResume();

    void onSaveState(Bundle outState);

    void onStart();

    void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent);
}
