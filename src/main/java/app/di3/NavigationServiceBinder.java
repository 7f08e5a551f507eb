/*
 * Exposes ActivityNavigator as the Navigator interface, since UiModule.provideNavigationService
 * returns the very object it receives after a not-null check.
 */
package app.di3;

import app.presentation.ActivityNavigator;

import app.ui.navigation.Navigator;

public final class NavigationServiceBinder implements dagger.internal.Factory<Navigator> {
    public static Navigator create(UiModule uiModule, ActivityNavigator activityNavigator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(uiModule.provideNavigationService(activityNavigator));
    }

    private final UiModule uiModule;

    private final javax.inject.Provider<ActivityNavigator> activityNavigatorProvider;

    public NavigationServiceBinder(UiModule uiModule, javax.inject.Provider<ActivityNavigator> activityNavigatorProvider) {
        this.uiModule = uiModule;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    @Override
    public Navigator get() {
        // A Navigator obtained here is therefore the same object the ActivityNavigator provider
        // hands out on this call.
        return create(uiModule, activityNavigatorProvider.get());
    }
}
