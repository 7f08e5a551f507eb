package login.validation;

import lu.Intrinsics;
import password.LoginPasswordValidationUseCase;
import password.LoginPasswordValidationUseCaseImpl;

public final class LoginPasswordValidationProvider {
    /**
     * Hands back the same implementation, typed as the use case interface, with no wrapping or
     * copying.
     */
    public final LoginPasswordValidationUseCase provideLoginPasswordValidation(LoginPasswordValidationUseCaseImpl loginPasswordValidationUseCaseImpl) {
        Intrinsics.g(loginPasswordValidationUseCaseImpl, "loginPasswordValidationUseCaseImpl");
        return loginPasswordValidationUseCaseImpl;
    }
}
