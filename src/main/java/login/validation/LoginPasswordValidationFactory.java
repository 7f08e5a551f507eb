package login.validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import password.LoginPasswordValidationUseCase;
import password.LoginPasswordValidationUseCaseImpl;

public final class LoginPasswordValidationFactory implements Factory<LoginPasswordValidationUseCase> {
    /**
     * Static entry point; the use case it returns is whatever the given provider returns for the
     * given implementation.
     */
    public static LoginPasswordValidationUseCase provideLoginPasswordValidation(LoginPasswordValidationProvider loginPasswordValidationProviders, LoginPasswordValidationUseCaseImpl loginPasswordValidationUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(loginPasswordValidationProviders.provideLoginPasswordValidation(loginPasswordValidationUseCaseImpl));
    }
}
