package app.di3;

import app.presentation.ActivityMessenger;
import app.ui.navigation.MessageDisplay;

public final class ProvideMessageDisplayFactory implements is.c_2<MessageDisplay> {
    /**
     * MessageDisplay is built from the ActivityMessenger by UiModule.provideAnalyticsService.
     */
    public static MessageDisplay provideMessageDisplay(UiModule uiModule, ActivityMessenger activityMessenger) {
        return is.e_2.e(uiModule.provideAnalyticsService(activityMessenger));
    }
}
