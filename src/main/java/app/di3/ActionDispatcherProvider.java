/*
 * Supplies ActionDispatcher by passing a Navigator and an AnalyticsTracker, each taken from its
 * provider, to UiModule.provideTaskFlow, which builds the dispatcher from the pair.
 */
package app.di3;

import app.common2.ActionDispatcher;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

public final class ActionDispatcherProvider implements dagger.internal.Factory<ActionDispatcher> {
    public static ActionDispatcher create(UiModule uiModule, Navigator navigator, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiModule.provideTaskFlow(navigator, analyticsTracker));
    }

    private final UiModule uiModule;

    private final javax.inject.Provider<Navigator> navigatorProvider;

    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ActionDispatcherProvider(UiModule uiModule, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.uiModule = uiModule;
        this.navigatorProvider = navigatorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public ActionDispatcher get() {
        // Both providers are read on every call, and provideTaskFlow constructs a new
        // ActionDispatcher each time, so each get() yields a separate dispatcher instance.
        return create(uiModule, navigatorProvider.get(), analyticsTrackerProvider.get());
    }
}
