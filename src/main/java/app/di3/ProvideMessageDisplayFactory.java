/*
 * Dagger factory binding MessageDisplay to an ActivityMessenger through
 * UiModule.provideAnalyticsService; the messenger comes from its provider on each get().
 */
package app.di3;

import app.presentation.ActivityMessenger;
import app.ui.navigation.MessageDisplay;

public final class ProvideMessageDisplayFactory implements dagger.internal.Factory<MessageDisplay> {
    public static MessageDisplay provideMessageDisplay(UiModule uiModule, ActivityMessenger activityMessenger) {
        // The UiModule method used is provideAnalyticsService; it takes the ActivityMessenger, and
        // its non-null result becomes the MessageDisplay.
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiModule.provideAnalyticsService(activityMessenger));
    }

    private final UiModule uiModule;

    private final javax.inject.Provider<ActivityMessenger> activityMessengerProvider;

    public ProvideMessageDisplayFactory(UiModule uiModule, javax.inject.Provider<ActivityMessenger> activityMessengerProvider) {
        this.uiModule = uiModule;
        this.activityMessengerProvider = activityMessengerProvider;
    }

    @Override
    public MessageDisplay get() {
        return provideMessageDisplay(uiModule, activityMessengerProvider.get());
    }
}
