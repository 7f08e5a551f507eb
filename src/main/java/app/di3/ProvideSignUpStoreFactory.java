/*
 * Dagger factory binding SignUpStore to LegacyAccountSignupManager via AppModule.bindSignUpStore;
 * each get() takes the manager from its provider.
 */
package app.di3;

import app.config.LegacyAccountSignupManager;
import app.signup.session.SignUpStore;

public final class ProvideSignUpStoreFactory implements dagger.internal.Factory<SignUpStore> {
    public static SignUpStore provideSignUpStore(AppModule appModule, LegacyAccountSignupManager legacyAccountSignupManager) {
        // ProvideSignUpUseCaseFactory binds a different manager type, AccountSignupManager, to
        // SignUpUseCase; the two are separate bindings.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSignUpStore(legacyAccountSignupManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<LegacyAccountSignupManager> legacyAccountSignupManagerProvider;

    public ProvideSignUpStoreFactory(AppModule appModule, javax.inject.Provider<LegacyAccountSignupManager> legacyAccountSignupManagerProvider) {
        this.appModule = appModule;
        this.legacyAccountSignupManagerProvider = legacyAccountSignupManagerProvider;
    }

    @Override
    public SignUpStore get() {
        // There is no caching here, and a null from the module throws.
        return provideSignUpStore(appModule, legacyAccountSignupManagerProvider.get());
    }
}
