package app.di3;

import permissions.AccountPermissionsProviderImpl;

import app.session.UserPermissionsProvider;

/**
 * Binds AccountPermissionsProviderImpl through bindUserPermissionsProvider, and the result passes
 * through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class UserPermissionsProviderFactory implements dagger.internal.Factory<UserPermissionsProvider> {
    public static UserPermissionsProvider create(AppModule appModule, AccountPermissionsProviderImpl accountPermissionsProviderImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindUserPermissionsProvider(accountPermissionsProviderImpl));
    }
}
