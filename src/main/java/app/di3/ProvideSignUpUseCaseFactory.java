/*
 * Dagger factory binding SignUpUseCase to AccountSignupManager via AppModule.bindSignUpUseCase;
 * the manager comes from its provider on each get().
 */
package app.di3;

import app.signup.AccountSignupManager;
import app.signup.domain.SignUpUseCase;

public final class ProvideSignUpUseCaseFactory implements dagger.internal.Factory<SignUpUseCase> {
    public static SignUpUseCase provideSignUpUseCase(AppModule appModule, AccountSignupManager accountSignupManager) {
        // Consumers of SignUpUseCase receive what bindSignUpUseCase returns for this manager, and
        // a null throws here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSignUpUseCase(accountSignupManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<AccountSignupManager> accountSignupManagerProvider;

    public ProvideSignUpUseCaseFactory(AppModule appModule, javax.inject.Provider<AccountSignupManager> accountSignupManagerProvider) {
        this.appModule = appModule;
        this.accountSignupManagerProvider = accountSignupManagerProvider;
    }

    @Override
    public SignUpUseCase get() {
        // The provider is asked on every call.
        return provideSignUpUseCase(appModule, accountSignupManagerProvider.get());
    }
}
