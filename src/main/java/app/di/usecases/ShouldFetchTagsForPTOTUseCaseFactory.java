package app.di.usecases;

import app.vehicles.domain.ProductAvailabilityQuery;
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl;

public final class ShouldFetchTagsForPTOTUseCaseFactory implements dagger.internal.Factory<ProductAvailabilityQuery> {
    /**
     * ShouldFetchTagsForPTOTUseCaseImpl is returned as ProductAvailabilityQuery. This must match
     * the dagger.internal.Factory type argument.
     */
    public static ProductAvailabilityQuery provideShouldFetchTagsForPTOTUseCase(TagUseCaseModule tagUseCaseModule, ShouldFetchTagsForPTOTUseCaseImpl shouldFetchTagsForPTOTUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideShouldFetchTagsForPTOTUseCase(shouldFetchTagsForPTOTUseCaseImpl));
    }
}
