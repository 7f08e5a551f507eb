/*
 * Calls markLoggedOut on the injected AuthGateway whenever an activity, or any fragment inside an
 * AppCompatActivity, is resumed or paused. On each activity resume the shared inner
 * fragmentListener is attached to that activity's support FragmentManager, which routes fragment
 * events to the same gateway. The other activity callbacks only null-check their arguments.
 */
package app.auth.inactivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gateway.AuthGateway;

import kotlin.jvm.internal.Intrinsics;

/**
 * AuthStateLifecycleCallbacks
 * <p>
 * Notifies the auth repository when an activity is resumed or paused, and registers a fragment
 * lifecycle listener on resumed AppCompat activities that notifies it on fragment events as well.
 */
public final class AuthStateLifecycleCallbacks implements inactivity.InactivityListener {

    /**
     * Shared by the activity callbacks and the inner fragment listener; every handled event ends
     * in a call to it.
     */
    private final AuthGateway authRepository;

    public AuthStateLifecycleCallbacks(AuthGateway authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Called before the AppCompatActivity check, so this runs for every resumed activity, not
        // only those that get the fragment listener.
        authRepository.markLoggedOut();

        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            FragmentManager fm = appCompatActivity.getSupportFragmentManager();
            if (fm != null) {
                // Removing first keeps the listener registered at most once per FragmentManager
                // when the same activity resumes again; otherwise each resume would add another
                // registration and each fragment event would call markLoggedOut several times.
                fm.unregisterFragmentLifecycleCallbacks(this.fragmentListener);
                // Passing true makes the registration recursive, so fragments in child fragment
                // managers also report pause and resume.
                fm.registerFragmentLifecycleCallbacks(this.fragmentListener, true);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        authRepository.markLoggedOut();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * One instance is reused for every activity, which lets the unregister call in
     * onActivityResumed find the earlier registration.
     */
    private final FragmentLifecycleListener fragmentListener = new FragmentLifecycleListener();

    private final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            authRepository.markLoggedOut();
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            authRepository.markLoggedOut();
        }
    }
}
