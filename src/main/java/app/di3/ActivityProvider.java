/*
 * Exposes the injected Activity as AppCompatActivity through UiModule.provideAppCompatActivity,
 * which returns the same object under the narrower type.
 */
package app.di3;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityProvider implements dagger.internal.Factory<AppCompatActivity> {
    /**
     * Relies on UiModule's unchecked cast of the activity to AppCompatActivity.
     */
    public static AppCompatActivity create(UiModule uiModule, Activity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiModule.provideAppCompatActivity(activity));
    }

    private final UiModule uiModule;

    private final javax.inject.Provider<Activity> activityProvider;

    public ActivityProvider(UiModule uiModule, javax.inject.Provider<Activity> activityProvider) {
        this.uiModule = uiModule;
        this.activityProvider = activityProvider;
    }

    @Override
    public AppCompatActivity get() {
        // The activity is fetched only here, so a host of the wrong type shows up when something
        // first asks for an AppCompatActivity, not when this factory is built.
        return create(uiModule, activityProvider.get());
    }
}
