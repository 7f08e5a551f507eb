/*
 * Dagger factory for the EtagsByVehicleClassUseCase binding: it keeps a TagUseCaseModule and a
 * provider of GetTagsForPreferredVehicleClassUseCaseImpl, and get() combines them by calling the
 * static provide method.
 */
package app.di.usecases;

import app.vehicles.domain.EtagsByVehicleClassUseCase;
import app.vehicles.domain.GetTagsForPreferredVehicleClassUseCaseImpl;

public final class GetTagsForPreferredVehicleClassUseCaseFactory implements dagger.internal.Factory<EtagsByVehicleClassUseCase> {
    /**
     * Delegates TagsForPreferredVehicleClassUseCaseImpl to the module. The return type and the
     * dagger.internal.Factory argument must both stay EtagsByVehicleClassUseCase.
     */
    public static EtagsByVehicleClassUseCase provideGetTagsForPreferredVehicleClassUseCase(TagUseCaseModule tagUseCaseModule, GetTagsForPreferredVehicleClassUseCaseImpl tagsForPreferredVehicleClassUseCaseImpl) {
        // The module null-checks its argument and returns it as EtagsByVehicleClassUseCase;
        // checkNotNullFromProvides then throws if the value is null, so callers never see null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetTagsForPreferredVehicleClassUseCase(tagsForPreferredVehicleClassUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<GetTagsForPreferredVehicleClassUseCaseImpl> tagsForPreferredVehicleClassUseCaseImplProvider;

    public GetTagsForPreferredVehicleClassUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<GetTagsForPreferredVehicleClassUseCaseImpl> tagsForPreferredVehicleClassUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.tagsForPreferredVehicleClassUseCaseImplProvider = tagsForPreferredVehicleClassUseCaseImplProvider;
    }

    @Override
    public EtagsByVehicleClassUseCase get() {
        // The provider is consulted on every get(), so instance identity across calls follows that
        // provider's scoping.
        return provideGetTagsForPreferredVehicleClassUseCase(tagUseCaseModule, tagsForPreferredVehicleClassUseCaseImplProvider.get());
    }
}
