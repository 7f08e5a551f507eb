package app.di3;

import app.config.LegacyAccountSignupManager;
import app.signup.session.SignUpStore;

public final class ProvideSignUpStoreFactory implements is.c_2<SignUpStore> {
    /**
     * SignUpStore is backed by LegacyAccountSignupManager, a different type from the one behind
     * the sign-up use case.
     */
    public static SignUpStore provideSignUpStore(AppModule appModule, LegacyAccountSignupManager legacyAccountSignupManager) {
        return is.e_2.e(appModule.bindSignUpStore(legacyAccountSignupManager));
    }
}
