/*
 * Dagger factory for the EtagFilterQuery binding, built from a TagUseCaseModule and a provider of
 * EtagFilterUseCase that get() reads on each call.
 */
package app.di.usecases;

import app.vehicles.domain.EtagFilterQuery;
import app.vehicles.domain.EtagFilterUseCase;

public final class GetFilteredExistingTagsPTOTUseCaseFactory implements dagger.internal.Factory<EtagFilterQuery> {
    /**
     * Passes the EtagFilterUseCase to the module, which returns it as EtagFilterQuery, and throws
     * via checkNotNullFromProvides if that result is null.
     */
    public static EtagFilterQuery provideGetFilteredExistingTagsPTOTUseCase(TagUseCaseModule tagUseCaseModule, EtagFilterUseCase etagFilterUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetFilteredExistingTagsPTOTUseCase(etagFilterUseCase));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<EtagFilterUseCase> etagFilterUseCaseProvider;

    public GetFilteredExistingTagsPTOTUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<EtagFilterUseCase> etagFilterUseCaseProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.etagFilterUseCaseProvider = etagFilterUseCaseProvider;
    }

    @Override
    public EtagFilterQuery get() {
        // The provider is read per call, not cached.
        return provideGetFilteredExistingTagsPTOTUseCase(tagUseCaseModule, etagFilterUseCaseProvider.get());
    }
}
