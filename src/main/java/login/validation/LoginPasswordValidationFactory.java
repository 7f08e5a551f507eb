package login.validation;

import is.Factory;
import is.Preconditions;
import password.LoginPasswordValidationUseCase;
import password.LoginPasswordValidationUseCaseImpl;

public final class LoginPasswordValidationFactory implements Factory<LoginPasswordValidationUseCase> {
    /**
     * Static entry point; the use case it returns is whatever the given provider returns for the
     * given implementation.
     */
    public static LoginPasswordValidationUseCase provideLoginPasswordValidation(LoginPasswordValidationProvider loginPasswordValidationProviders, LoginPasswordValidationUseCaseImpl loginPasswordValidationUseCaseImpl) {
        return Preconditions.e(loginPasswordValidationProviders.provideLoginPasswordValidation(loginPasswordValidationUseCaseImpl));
    }
}
