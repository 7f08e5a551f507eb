package app.di3;

import app.common2.ActionDispatcher;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

public final class ActionDispatcherProvider implements dagger.internal.Factory<ActionDispatcher> {
    /**
     * Goes through provideTaskFlow, which creates a new ActionDispatcher each time.
     */
    public static ActionDispatcher create(UiModule uiModule, Navigator navigator, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiModule.provideTaskFlow(navigator, analyticsTracker));
    }
}
