package app.di3;

import app.common2.ActionDispatcher;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

public final class ActionDispatcherProvider implements is.c_2<ActionDispatcher> {
    /**
     * Goes through provideTaskFlow, which creates a new ActionDispatcher each time.
     */
    public static ActionDispatcher create(UiModule uiModule, Navigator navigator, AnalyticsTracker analyticsTracker) {
        return is.e_2.e(uiModule.provideTaskFlow(navigator, analyticsTracker));
    }
}
