package app.di.usecases;

import app.vehicles.domain.EtagsByVehicleClassUseCase;
import app.vehicles.domain.TagsForPreferredVehicleClassUseCaseImpl;

public final class GetTagsForPreferredVehicleClassUseCaseFactory implements dagger.internal.Factory<EtagsByVehicleClassUseCase> {
    /**
     * Delegates TagsForPreferredVehicleClassUseCaseImpl to the module. The return type and the
     * dagger.internal.Factory argument must both stay EtagsByVehicleClassUseCase.
     */
    public static EtagsByVehicleClassUseCase provideGetTagsForPreferredVehicleClassUseCase(TagUseCaseModule tagUseCaseModule, TagsForPreferredVehicleClassUseCaseImpl tagsForPreferredVehicleClassUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetTagsForPreferredVehicleClassUseCase(tagsForPreferredVehicleClassUseCaseImpl));
    }
}
