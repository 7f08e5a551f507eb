/*
 * Dagger factory for the SelectedDateValidationUseCase binding. It takes an
 * IsSelectedDateBeforeTodayUseCaseImpl from its provider and returns it through
 * BackDatingUseCaseModule. The static method is there for generated components that call the
 * module directly.
 */
package backdating.di;

import app.backdating.SelectedDateValidationUseCase;
import app.backdating.IsSelectedDateBeforeTodayUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsSelectedDateBeforeTodayFactory implements Factory<SelectedDateValidationUseCase> {
    public static SelectedDateValidationUseCase provideIsSelectedDateBeforeToday(BackDatingUseCaseModule backDatingUseCaseModule, IsSelectedDateBeforeTodayUseCaseImpl isSelectedDateBeforeTodayUseCaseImpl) {
        // checkNotNullFromProvides turns a null module result into an immediate failure.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideIsSelectedDateBeforeToday(isSelectedDateBeforeTodayUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<IsSelectedDateBeforeTodayUseCaseImpl> isSelectedDateBeforeTodayUseCaseImplProvider;

    public IsSelectedDateBeforeTodayFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<IsSelectedDateBeforeTodayUseCaseImpl> isSelectedDateBeforeTodayUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.isSelectedDateBeforeTodayUseCaseImplProvider = isSelectedDateBeforeTodayUseCaseImplProvider;
    }

    @Override
    public SelectedDateValidationUseCase get() {
        // Each get() obtains a fresh value from the provider, with no caching here.
        return provideIsSelectedDateBeforeToday(backDatingUseCaseModule, isSelectedDateBeforeTodayUseCaseImplProvider.get());
    }
}
