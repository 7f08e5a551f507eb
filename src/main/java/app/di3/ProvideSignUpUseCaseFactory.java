package app.di3;

import app.signup.AccountSignupManager;
import app.signup.domain.SignUpUseCase;

public final class ProvideSignUpUseCaseFactory implements is.c_2<SignUpUseCase> {
    /**
     * SignUpUseCase is satisfied by AccountSignupManager through AppModule.bindSignUpUseCase.
     */
    public static SignUpUseCase provideSignUpUseCase(AppModule appModule, AccountSignupManager accountSignupManager) {
        return is.e_2.e(appModule.bindSignUpUseCase(accountSignupManager));
    }
}
