/*
 * Dagger factory that supplies the EffectiveDateUseCase binding. It takes an
 * EffectiveDateUseCaseImpl from its provider and passes it through BackDatingUseCaseModule. The
 * static method lets generated components call the module without creating a factory instance.
 */
package backdating.di;

import app.backdating.EffectiveDateUseCase;
import app.backdating.EffectiveDateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackDatingDefaultStartDateFactory implements Factory<EffectiveDateUseCase> {
    public static EffectiveDateUseCase provideBackDatingDefaultStartDate(BackDatingUseCaseModule backDatingUseCaseModule, EffectiveDateUseCaseImpl effectiveDateUseCaseImpl) {
        // checkNotNullFromProvides throws if the module returns null, so a null never reaches an
        // injection site.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideBackDatingDefaultStartDate(effectiveDateUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<EffectiveDateUseCaseImpl> effectiveDateUseCaseImplProvider;

    public BackDatingDefaultStartDateFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<EffectiveDateUseCaseImpl> effectiveDateUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.effectiveDateUseCaseImplProvider = effectiveDateUseCaseImplProvider;
    }

    @Override
    public EffectiveDateUseCase get() {
        // Nothing is cached here: each call asks the provider again.
        return provideBackDatingDefaultStartDate(backDatingUseCaseModule, effectiveDateUseCaseImplProvider.get());
    }
}
