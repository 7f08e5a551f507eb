/*
 * Declares screen lifecycle hooks whose interface defaults do nothing, so implementers override
 * only the ones they need. Three static holder classes carry the same no-op bodies as static
 * methods that take the instance. DefaultImpls and LifecycleDefaults forward to
 * DefaultLifecycleCallbacks where it has a matching method, and keep their own empty bodies for
 * onDestroy and onStart2. Calling a hook on the interface runs the default method directly and
 * never passes through these holders.
 */
package app.messaging;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public interface LifecycleCallbacks {

    /**
     * Shared no-op bodies; the other two holders delegate here.
     */
    public static final class DefaultLifecycleCallbacks {
        public static void onCreate(LifecycleCallbacks lifecycleCallbacks) {
        }

        public static void onStart(LifecycleCallbacks lifecycleCallbacks) {
        }

        /**
         * Unlike the interface default, this rejects a null bundle with an exception; onSaveState
         * does the same for outState.
         */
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


    /**
     * The same no-op bodies under the name Kotlin gives an interface's default bodies, for
     * implementers that forward to it.
     */
    public static final class DefaultImpls {
        /**
         * Private constructor: the class is only a holder for its static methods.
         */
        private DefaultImpls() {
        }

        public static void onCreate(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onCreate(lifecycleCallbacks);
        }

        public static void onStart(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onStart(lifecycleCallbacks);
        }

        public static void onRestoreState(LifecycleCallbacks lifecycleCallbacks, Bundle inState) {
            DefaultLifecycleCallbacks.onRestoreState(lifecycleCallbacks, inState);
        }

        public static void onResume(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onResume(lifecycleCallbacks);
        }

        public static void onSaveState(LifecycleCallbacks lifecycleCallbacks, Bundle outState) {
            DefaultLifecycleCallbacks.onSaveState(lifecycleCallbacks, outState);
        }

        public static void onVisibilityChanged(LifecycleCallbacks lifecycleCallbacks, boolean visible, boolean isFirstVisibilityEvent) {
            DefaultLifecycleCallbacks.onVisibilityChanged(lifecycleCallbacks, visible, isFirstVisibilityEvent);
        }

        public static void onPause(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onPause(lifecycleCallbacks);
        }

        /**
         * Empty here rather than forwarded, because DefaultLifecycleCallbacks has no onDestroy or
         * onStart2 to forward to.
         */
        public static void onDestroy(LifecycleCallbacks lifecycleCallbacks) {
        }

        public static void onStart2(LifecycleCallbacks lifecycleCallbacks) {
        }
    }

    /**
     * The same no-op bodies again, under the name some presenters forward to.
     */
    public static final class LifecycleDefaults {
        private LifecycleDefaults() {
        }

        public static void onCreate(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onCreate(lifecycleCallbacks);
        }

        public static void onStart(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onStart(lifecycleCallbacks);
        }

        /**
         * Empty for the same reason: DefaultLifecycleCallbacks has no onStart2.
         */
        public static void onStart2(LifecycleCallbacks lifecycleCallbacks) {
        }

        public static void onRestoreState(LifecycleCallbacks lifecycleCallbacks, Bundle inState) {
            DefaultLifecycleCallbacks.onRestoreState(lifecycleCallbacks, inState);
        }

        public static void onResume(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onResume(lifecycleCallbacks);
        }

        public static void onSaveState(LifecycleCallbacks lifecycleCallbacks, Bundle outState) {
            DefaultLifecycleCallbacks.onSaveState(lifecycleCallbacks, outState);
        }

        public static void onVisibilityChanged(LifecycleCallbacks lifecycleCallbacks, boolean visible, boolean isFirstVisibilityEvent) {
            DefaultLifecycleCallbacks.onVisibilityChanged(lifecycleCallbacks, visible, isFirstVisibilityEvent);
        }

        public static void onPause(LifecycleCallbacks lifecycleCallbacks) {
            DefaultLifecycleCallbacks.onPause(lifecycleCallbacks);
        }
    }

    default void onCreate() {}

    default void onPause() {}

    /**
     * Accepts a null bundle, unlike the holder versions that check it.
     */
    default void onRestoreState(Bundle inState) {}

    default void onResume() {}

    default void onSaveState(Bundle outState) {}

    default void onStart() {}

    /**
     * Called when the screen resumes; does nothing unless the implementer overrides it.
     */
    default void onStart2() {
    }

    /**
     * Called when the screen is destroyed; does nothing unless the implementer overrides it.
     */
    default void onDestroy() {
    }

    default void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {}
}
