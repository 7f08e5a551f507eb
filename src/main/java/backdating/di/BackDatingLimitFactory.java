package backdating.di;

import app.backdating.MaxBackdatingDaysUseCase;
import app.backdating.MaxBackdatingDaysUseCaseImpl;

import is.Factory;
import is.Preconditions;

/**
 * Generated binding that resolves MaxBackdatingDaysUseCase through the module's back-dating limit
 * provider.
 */
public final class BackDatingLimitFactory implements Factory<MaxBackdatingDaysUseCase> {
    public static MaxBackdatingDaysUseCase provideBackDatingLimit(BackDatingUseCaseModule backDatingUseCaseModule, MaxBackdatingDaysUseCaseImpl maxBackdatingDaysUseCaseImpl) {
        return Preconditions.e(backDatingUseCaseModule.provideBackDatingLimit(maxBackdatingDaysUseCaseImpl));
    }
}
