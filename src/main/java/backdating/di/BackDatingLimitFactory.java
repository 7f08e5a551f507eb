package backdating.di;

import app.backdating.MaxBackdatingDaysUseCase;
import app.backdating.MaxBackdatingDaysUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated binding that resolves MaxBackdatingDaysUseCase through the module's back-dating limit
 * provider.
 */
public final class BackDatingLimitFactory implements Factory<MaxBackdatingDaysUseCase> {
    public static MaxBackdatingDaysUseCase provideBackDatingLimit(BackDatingUseCaseModule backDatingUseCaseModule, MaxBackdatingDaysUseCaseImpl maxBackdatingDaysUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideBackDatingLimit(maxBackdatingDaysUseCaseImpl));
    }
}
