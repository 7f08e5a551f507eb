package app.di3;

import app.presentation.ActivityNavigator;

import app.ui.navigation.Navigator;

public final class NavigationServiceBinder implements is.c_2<Navigator> {
    /**
     * The Navigator returned is the ActivityNavigator instance itself.
     */
    public static Navigator create(UiModule uiModule, ActivityNavigator activityNavigator) {
        return is.e_2.e(uiModule.provideNavigationService(activityNavigator));
    }
}
