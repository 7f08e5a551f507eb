package backdating.di;

import app.backdating.DateTimeSelectionUseCase;
import app.backdating.UpdatedDateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated binding that resolves DateTimeSelectionUseCase through the module's updated date
 * provider.
 */
public final class UpdatedDateFactory implements Factory<DateTimeSelectionUseCase> {
    public static DateTimeSelectionUseCase provideUpdatedDate(BackDatingUseCaseModule backDatingUseCaseModule, UpdatedDateUseCaseImpl updatedDateUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideUpdatedDate(updatedDateUseCaseImpl));
    }
}
