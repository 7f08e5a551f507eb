package app.di.usecases;

import app.vehicles.domain.EtagsByVehicleClassUseCase;
import app.vehicles.domain.TagsForPreferredVehicleClassUseCaseImpl;

public final class GetTagsForPreferredVehicleClassUseCaseFactory implements is.c_2<EtagsByVehicleClassUseCase> {
    /**
     * Delegates TagsForPreferredVehicleClassUseCaseImpl to the module. The return type and the
     * is.c_2 argument must both stay EtagsByVehicleClassUseCase.
     */
    public static EtagsByVehicleClassUseCase provideGetTagsForPreferredVehicleClassUseCase(TagUseCaseModule tagUseCaseModule, TagsForPreferredVehicleClassUseCaseImpl tagsForPreferredVehicleClassUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideGetTagsForPreferredVehicleClassUseCase(tagsForPreferredVehicleClassUseCaseImpl));
    }
}
