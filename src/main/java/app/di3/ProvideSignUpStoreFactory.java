package app.di3;

import app.config.LegacyAccountSignupManager;
import app.signup.session.SignUpStore;

public final class ProvideSignUpStoreFactory implements dagger.internal.Factory<SignUpStore> {
    /**
     * SignUpStore is backed by LegacyAccountSignupManager, a different type from the one behind
     * the sign-up use case.
     */
    public static SignUpStore provideSignUpStore(AppModule appModule, LegacyAccountSignupManager legacyAccountSignupManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSignUpStore(legacyAccountSignupManager));
    }
}
