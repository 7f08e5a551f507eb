/*
 * Dagger factory for the ProfileAgreementQuery binding: each get() pulls a
 * GetVehiclesAndTagsUseCaseImpl from its provider and passes it to the static provide method along
 * with the TagUseCaseModule fixed at construction.
 */
package app.di.usecases;

import app.vehicles.domain.GetVehiclesAndTagsUseCaseImpl;
import app.vehicles.domain.ProfileAgreementQuery;

public final class GetVehiclesAndTagsUseCaseFactory implements dagger.internal.Factory<ProfileAgreementQuery> {
    /**
     * GetVehiclesAndTagsUseCaseImpl is returned as ProfileAgreementQuery, matching the dagger.internal.Factory type
     * argument.
     */
    public static ProfileAgreementQuery provideGetVehiclesAndTagsUseCase(TagUseCaseModule tagUseCaseModule, GetVehiclesAndTagsUseCaseImpl getVehiclesAndTagsUseCaseImpl) {
        // The module hands back its argument unchanged after a null check;
        // checkNotNullFromProvides throws if the result is null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetVehiclesAndTagsUseCase(getVehiclesAndTagsUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<GetVehiclesAndTagsUseCaseImpl> getVehiclesAndTagsUseCaseImplProvider;

    public GetVehiclesAndTagsUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<GetVehiclesAndTagsUseCaseImpl> getVehiclesAndTagsUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.getVehiclesAndTagsUseCaseImplProvider = getVehiclesAndTagsUseCaseImplProvider;
    }

    @Override
    public ProfileAgreementQuery get() {
        // The provider is read anew on every call.
        return provideGetVehiclesAndTagsUseCase(tagUseCaseModule, getVehiclesAndTagsUseCaseImplProvider.get());
    }
}
