/*
 * Dagger factory for the DateTimeSelectionUseCase binding. It routes an UpdatedDateUseCaseImpl
 * from its provider through the module's provideUpdatedDate. The static method supports direct
 * calls from generated code.
 */
package backdating.di;

import app.backdating.DateTimeSelectionUseCase;
import app.backdating.UpdatedDateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatedDateFactory implements Factory<DateTimeSelectionUseCase> {
    public static DateTimeSelectionUseCase provideUpdatedDate(BackDatingUseCaseModule backDatingUseCaseModule, UpdatedDateUseCaseImpl updatedDateUseCaseImpl) {
        // A null module result fails here rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideUpdatedDate(updatedDateUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<UpdatedDateUseCaseImpl> updatedDateUseCaseImplProvider;

    public UpdatedDateFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<UpdatedDateUseCaseImpl> updatedDateUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.updatedDateUseCaseImplProvider = updatedDateUseCaseImplProvider;
    }

    @Override
    public DateTimeSelectionUseCase get() {
        // No caching: the provider is asked on each call.
        return provideUpdatedDate(backDatingUseCaseModule, updatedDateUseCaseImplProvider.get());
    }
}
