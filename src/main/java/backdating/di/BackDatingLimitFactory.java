/*
 * Dagger factory for the MaxBackdatingDaysUseCase binding. It takes a MaxBackdatingDaysUseCaseImpl
 * from its provider and routes it through the module's provideBackDatingLimit. The static method
 * is usable directly by generated code.
 */
package backdating.di;

import app.backdating.MaxBackdatingDaysUseCase;
import app.backdating.MaxBackdatingDaysUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackDatingLimitFactory implements Factory<MaxBackdatingDaysUseCase> {
    public static MaxBackdatingDaysUseCase provideBackDatingLimit(BackDatingUseCaseModule backDatingUseCaseModule, MaxBackdatingDaysUseCaseImpl maxBackdatingDaysUseCaseImpl) {
        // The module's result is null-checked, so a null return fails here instead of at the point
        // of use.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideBackDatingLimit(maxBackdatingDaysUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<MaxBackdatingDaysUseCaseImpl> maxBackdatingDaysUseCaseImplProvider;

    public BackDatingLimitFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<MaxBackdatingDaysUseCaseImpl> maxBackdatingDaysUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.maxBackdatingDaysUseCaseImplProvider = maxBackdatingDaysUseCaseImplProvider;
    }

    @Override
    public MaxBackdatingDaysUseCase get() {
        // The provider is queried on every call, so this factory adds no caching of its own.
        return provideBackDatingLimit(backDatingUseCaseModule, maxBackdatingDaysUseCaseImplProvider.get());
    }
}
