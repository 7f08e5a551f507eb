package app.di.usecases;

import app.vehicles.domain.GetVehiclesAndTagsUseCaseImpl;
import app.vehicles.domain.ProfileAgreementQuery;

public final class GetVehiclesAndTagsUseCaseFactory implements is.c_2<ProfileAgreementQuery> {
    /**
     * GetVehiclesAndTagsUseCaseImpl is returned as ProfileAgreementQuery, matching the is.c_2 type
     * argument.
     */
    public static ProfileAgreementQuery provideGetVehiclesAndTagsUseCase(TagUseCaseModule tagUseCaseModule, GetVehiclesAndTagsUseCaseImpl getVehiclesAndTagsUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideGetVehiclesAndTagsUseCase(getVehiclesAndTagsUseCaseImpl));
    }
}
