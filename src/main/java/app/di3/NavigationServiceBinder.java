package app.di3;

import app.presentation.ActivityNavigator;

import app.ui.navigation.Navigator;

public final class NavigationServiceBinder implements dagger.internal.Factory<Navigator> {
    /**
     * The Navigator returned is the ActivityNavigator instance itself.
     */
    public static Navigator create(UiModule uiModule, ActivityNavigator activityNavigator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiModule.provideNavigationService(activityNavigator));
    }
}
