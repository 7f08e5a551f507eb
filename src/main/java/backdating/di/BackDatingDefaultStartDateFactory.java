package backdating.di;

import app.backdating.EffectiveDateUseCase;
import app.backdating.EffectiveDateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated binding that resolves EffectiveDateUseCase through the module's default start date
 * provider.
 */
public final class BackDatingDefaultStartDateFactory implements Factory<EffectiveDateUseCase> {
    public static EffectiveDateUseCase provideBackDatingDefaultStartDate(BackDatingUseCaseModule backDatingUseCaseModule, EffectiveDateUseCaseImpl effectiveDateUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideBackDatingDefaultStartDate(effectiveDateUseCaseImpl));
    }
}
