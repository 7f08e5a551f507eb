package app.di.usecases;

import app.vehicles.domain.EtagFilterQuery;
import app.vehicles.domain.EtagFilterUseCase;

public final class GetFilteredExistingTagsPTOTUseCaseFactory implements is.c_2<EtagFilterQuery> {
    /**
     * Accepts any EtagFilterUseCase, not a specific Impl, and returns it through the module as
     * EtagFilterQuery.
     */
    public static EtagFilterQuery provideGetFilteredExistingTagsPTOTUseCase(TagUseCaseModule tagUseCaseModule, EtagFilterUseCase etagFilterUseCase) {
        return is.e_2.e(tagUseCaseModule.provideGetFilteredExistingTagsPTOTUseCase(etagFilterUseCase));
    }
}
