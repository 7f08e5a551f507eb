/*
 * Exposes an AccountPermissionsProvider as UserPermissionsProvider through
 * AppModule.bindUserPermissionsManager.
 */
package app.di3;

import permissions.AccountPermissionsProvider;

import app.session.UserPermissionsProvider;

/**
 * Binds AccountPermissionsProviderImpl through bindUserPermissionsProvider, and the result passes
 * through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class UserPermissionsProviderFactory implements dagger.internal.Factory<UserPermissionsProvider> {
    public static UserPermissionsProvider create(AppModule appModule, AccountPermissionsProvider accountPermissionsProviderImpl) {
        // Usable without an instance of this factory when the AccountPermissionsProvider is
        // already at hand; a null from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindUserPermissionsManager(accountPermissionsProviderImpl));
    }

    private final AppModule appModule;

    /**
     * Source of the AccountPermissionsProvider handed to bindUserPermissionsManager; resolved only
     * when get() runs.
     */
    private final javax.inject.Provider<AccountPermissionsProvider> accountPermissionsProviderImplProvider;

    public UserPermissionsProviderFactory(AppModule appModule, javax.inject.Provider<AccountPermissionsProvider> accountPermissionsProviderImplProvider) {
        this.appModule = appModule;
        this.accountPermissionsProviderImplProvider = accountPermissionsProviderImplProvider;
    }

    @Override
    public UserPermissionsProvider get() {
        // Every call repeats the lookup and the bind; nothing is cached here.
        return create(appModule, accountPermissionsProviderImplProvider.get());
    }
}
