/*
 * Dagger factory for the ProductAvailabilityQuery binding: get() takes a
 * ShouldFetchTagsForPTOTUseCaseImpl from the held provider and returns what the held
 * TagUseCaseModule yields for it.
 */
package app.di.usecases;

import app.vehicles.domain.ProductAvailabilityQuery;
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl;

public final class ShouldFetchTagsForPTOTUseCaseFactory implements dagger.internal.Factory<ProductAvailabilityQuery> {
    /**
     * ShouldFetchTagsForPTOTUseCaseImpl is returned as ProductAvailabilityQuery. This must match
     * the dagger.internal.Factory type argument.
     */
    public static ProductAvailabilityQuery provideShouldFetchTagsForPTOTUseCase(TagUseCaseModule tagUseCaseModule, ShouldFetchTagsForPTOTUseCaseImpl shouldFetchTagsForPTOTUseCaseImpl) {
        // The module null-checks its argument and returns it unchanged; checkNotNullFromProvides
        // throws if the result is null, so this never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideShouldFetchTagsForPTOTUseCase(shouldFetchTagsForPTOTUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<ShouldFetchTagsForPTOTUseCaseImpl> shouldFetchTagsForPTOTUseCaseImplProvider;

    /**
     * Neither argument is checked here; a null surfaces as an exception on the first get().
     */
    public ShouldFetchTagsForPTOTUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<ShouldFetchTagsForPTOTUseCaseImpl> shouldFetchTagsForPTOTUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.shouldFetchTagsForPTOTUseCaseImplProvider = shouldFetchTagsForPTOTUseCaseImplProvider;
    }

    @Override
    public ProductAvailabilityQuery get() {
        return provideShouldFetchTagsForPTOTUseCase(tagUseCaseModule, shouldFetchTagsForPTOTUseCaseImplProvider.get());
    }
}
