package login.validation;

import kotlin.jvm.internal.Intrinsics;
import password.LoginPasswordValidationUseCase;
import password.LoginPasswordValidationUseCaseImpl;

public final class LoginPasswordValidationProvider {
    /**
     * Hands back the same implementation, typed as the use case interface, with no wrapping or
     * copying.
     */
    public final LoginPasswordValidationUseCase provideLoginPasswordValidation(LoginPasswordValidationUseCaseImpl loginPasswordValidationUseCaseImpl) {
        Intrinsics.checkNotNullParameter(loginPasswordValidationUseCaseImpl, "loginPasswordValidationUseCaseImpl");
        return loginPasswordValidationUseCaseImpl;
    }
}
