/*
 * Dagger factory for the NowDateUseCase binding. It pulls a
 * CurrentDateWithPreSelectedTimeUseCaseImpl from its provider and hands it to
 * BackDatingUseCaseModule. The static method lets generated components reach the module directly.
 */
package backdating.di;

import app.backdating.NowDateUseCase;
import app.backdating.CurrentDateWithPreSelectedTimeUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentDateWithPreSelectedTimeFactory implements Factory<NowDateUseCase> {
    public static NowDateUseCase provideCurrentDateWithPreSelectedTime(BackDatingUseCaseModule backDatingUseCaseModule, CurrentDateWithPreSelectedTimeUseCaseImpl currentDateWithPreSelectedTimeUseCaseImpl) {
        // A null from the module is rejected here with a provides-method error rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideCurrentDateWithPreSelectedTime(currentDateWithPreSelectedTimeUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<CurrentDateWithPreSelectedTimeUseCaseImpl> currentDateWithPreSelectedTimeUseCaseImplProvider;

    public CurrentDateWithPreSelectedTimeFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<CurrentDateWithPreSelectedTimeUseCaseImpl> currentDateWithPreSelectedTimeUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.currentDateWithPreSelectedTimeUseCaseImplProvider = currentDateWithPreSelectedTimeUseCaseImplProvider;
    }

    @Override
    public NowDateUseCase get() {
        // No caching: each get() asks the provider for an implementation again.
        return provideCurrentDateWithPreSelectedTime(backDatingUseCaseModule, currentDateWithPreSelectedTimeUseCaseImplProvider.get());
    }
}
