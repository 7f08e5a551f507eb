/*
 * A Dagger factory supplies a FlagSource. get() pulls a DefaultFlagSource from the injected
 * provider and hands it to LoginPasswordValidationProvider. The static method lets callers run the
 * same provision without a factory instance. Preconditions.checkNotNullFromProvides throws if the
 * provider method returns null.
 */
package login.validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.flags.FlagSource;
import app.flags.DefaultFlagSource;

public final class LoginPasswordValidationFactory implements Factory<FlagSource> {
    public static FlagSource provideLoginPasswordValidation(LoginPasswordValidationProvider loginPasswordValidationProviders, DefaultFlagSource loginPasswordValidationUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(loginPasswordValidationProviders.provideLoginPasswordValidation(loginPasswordValidationUseCaseImpl));
    }

    private final LoginPasswordValidationProvider loginPasswordValidationProviders;
    /**
     * Resolved again on every get() call, so the result is whatever that provider returns each
     * time.
     */
    private final javax.inject.Provider<DefaultFlagSource> loginPasswordValidationUseCaseImpl;

    public LoginPasswordValidationFactory(LoginPasswordValidationProvider loginPasswordValidationProviders, javax.inject.Provider<DefaultFlagSource> loginPasswordValidationUseCaseImpl) {
        this.loginPasswordValidationProviders = loginPasswordValidationProviders;
        this.loginPasswordValidationUseCaseImpl = loginPasswordValidationUseCaseImpl;
    }

    @Override
    public FlagSource get() {
        return provideLoginPasswordValidation(loginPasswordValidationProviders, loginPasswordValidationUseCaseImpl.get());
    }
}
