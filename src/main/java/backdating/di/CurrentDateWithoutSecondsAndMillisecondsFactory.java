/*
 * Dagger factory for the TruncatedNowDateUseCase binding. It routes a TruncatedNowDateUseCaseImpl
 * from its provider through the module's provide method. The static method serves generated
 * components that call the module without this factory.
 */
package backdating.di;

import app.backdating.TruncatedNowDateUseCase;
import app.backdating.TruncatedNowDateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentDateWithoutSecondsAndMillisecondsFactory implements Factory<TruncatedNowDateUseCase> {
    public static TruncatedNowDateUseCase provideCurrentDateWithoutSecondsAndMilliseconds(BackDatingUseCaseModule backDatingUseCaseModule, TruncatedNowDateUseCaseImpl truncatedNowDateUseCaseImpl) {
        // The module's return value is null-checked before it is handed out.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideCurrentDateWithoutSecondsAndMilliseconds(truncatedNowDateUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<TruncatedNowDateUseCaseImpl> truncatedNowDateUseCaseImplProvider;

    public CurrentDateWithoutSecondsAndMillisecondsFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<TruncatedNowDateUseCaseImpl> truncatedNowDateUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.truncatedNowDateUseCaseImplProvider = truncatedNowDateUseCaseImplProvider;
    }

    @Override
    public TruncatedNowDateUseCase get() {
        // Every call re-queries the provider, so scoping comes only from how that provider is
        // built.
        return provideCurrentDateWithoutSecondsAndMilliseconds(backDatingUseCaseModule, truncatedNowDateUseCaseImplProvider.get());
    }
}
