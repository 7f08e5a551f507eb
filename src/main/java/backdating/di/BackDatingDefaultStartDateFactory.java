package backdating.di;

import app.backdating.EffectiveDateUseCase;
import app.backdating.EffectiveDateUseCaseImpl;

import is.Factory;
import is.Preconditions;

/**
 * Generated binding that resolves EffectiveDateUseCase through the module's default start date
 * provider.
 */
public final class BackDatingDefaultStartDateFactory implements Factory<EffectiveDateUseCase> {
    public static EffectiveDateUseCase provideBackDatingDefaultStartDate(BackDatingUseCaseModule backDatingUseCaseModule, EffectiveDateUseCaseImpl effectiveDateUseCaseImpl) {
        return Preconditions.e(backDatingUseCaseModule.provideBackDatingDefaultStartDate(effectiveDateUseCaseImpl));
    }
}
