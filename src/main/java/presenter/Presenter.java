package presenter;

import android.os.Bundle;

import app.messaging.LifecycleCallbacks;

/**
 * A screen presenter with the activity lifecycle. As the screen's LifecycleCallbacks, each start
 * of the screen (onVisibilityChanged with the first-start and restored flags) reaches onStart.
 */
public interface Presenter extends LifecycleCallbacks {

    void onCreate(Bundle savedInstanceState);

    void onStart(boolean firstStart, boolean restored);

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    @Override
    default void onVisibilityChanged(boolean firstStart, boolean restored) {
        onStart(firstStart, restored);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onCreate(Presenter presenter, Bundle savedInstanceState) {
        }

        public static void onStart(Presenter presenter, boolean firstStart, boolean restored) {
        }

        public static void onResume(Presenter presenter) {
        }

        public static void onPause(Presenter presenter) {
        }

        public static void onStop(Presenter presenter) {
        }

        public static void onSaveInstanceState(Presenter presenter, Bundle outState) {
        }

        public static void onDestroy(Presenter presenter) {
        }
    }
}
