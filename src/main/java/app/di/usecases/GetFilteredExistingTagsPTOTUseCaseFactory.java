package app.di.usecases;

import app.vehicles.domain.EtagFilterQuery;
import app.vehicles.domain.EtagFilterUseCase;

public final class GetFilteredExistingTagsPTOTUseCaseFactory implements dagger.internal.Factory<EtagFilterQuery> {
    /**
     * Accepts any EtagFilterUseCase, not a specific Impl, and returns it through the module as
     * EtagFilterQuery.
     */
    public static EtagFilterQuery provideGetFilteredExistingTagsPTOTUseCase(TagUseCaseModule tagUseCaseModule, EtagFilterUseCase etagFilterUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetFilteredExistingTagsPTOTUseCase(etagFilterUseCase));
    }
}
