package app.di3;

import permissions.AccountPermissionsProviderImpl;

import app.session.UserPermissionsProvider;

/**
 * Binds AccountPermissionsProviderImpl through bindUserPermissionsProvider, and the result passes
 * through is.e_2.e.
 */
public final class UserPermissionsProviderFactory implements is.c_2<UserPermissionsProvider> {
    public static UserPermissionsProvider create(AppModule appModule, AccountPermissionsProviderImpl accountPermissionsProviderImpl) {
        return is.e_2.e(appModule.bindUserPermissionsProvider(accountPermissionsProviderImpl));
    }
}
