package app.di.usecases;

import app.vehicles.domain.ProductAvailabilityQuery;
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl;

public final class ShouldFetchTagsForPTOTUseCaseFactory implements is.c_2<ProductAvailabilityQuery> {
    /**
     * ShouldFetchTagsForPTOTUseCaseImpl is returned as ProductAvailabilityQuery. This must match
     * the is.c_2 type argument.
     */
    public static ProductAvailabilityQuery provideShouldFetchTagsForPTOTUseCase(TagUseCaseModule tagUseCaseModule, ShouldFetchTagsForPTOTUseCaseImpl shouldFetchTagsForPTOTUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideShouldFetchTagsForPTOTUseCase(shouldFetchTagsForPTOTUseCaseImpl));
    }
}
