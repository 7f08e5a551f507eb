package inactivity;

import android.app.Application;

/**
 * Follows the activities to sign the user out after the inactivity timeout; implemented by
 * AuthStateLifecycleCallbacks.
 */
public interface InactivityListener extends Application.ActivityLifecycleCallbacks {
}
