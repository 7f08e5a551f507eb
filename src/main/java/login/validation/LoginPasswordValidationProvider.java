/*
 * Exposes the given DefaultFlagSource as a FlagSource. It returns the same object after rejecting
 * null.
 */
package login.validation;

import kotlin.jvm.internal.Intrinsics;
import app.flags.FlagSource;
import app.flags.DefaultFlagSource;

public final class LoginPasswordValidationProvider {
    public final FlagSource provideLoginPasswordValidation(DefaultFlagSource loginPasswordValidationUseCaseImpl) {
        Intrinsics.checkNotNullParameter(loginPasswordValidationUseCaseImpl, "loginPasswordValidationUseCaseImpl");
        return loginPasswordValidationUseCaseImpl;
    }
}
