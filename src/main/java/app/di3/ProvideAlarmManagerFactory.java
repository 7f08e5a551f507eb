/*
 * Dagger factory exposing the Android AlarmManager: get() takes a Context from its provider and
 * asks AppModule.provideAlarmManager for the service.
 */
package app.di3;

import android.app.AlarmManager;
import android.content.Context;

public final class ProvideAlarmManagerFactory implements dagger.internal.Factory<AlarmManager> {
    public static AlarmManager provideAlarmManager(AppModule appModule, Context context) {
        // A null from the module becomes an exception here, so consumers never receive a missing
        // AlarmManager.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAlarmManager(context));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<Context> contextProvider;

    public ProvideAlarmManagerFactory(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlarmManager get() {
        return provideAlarmManager(appModule, contextProvider.get());
    }
}
