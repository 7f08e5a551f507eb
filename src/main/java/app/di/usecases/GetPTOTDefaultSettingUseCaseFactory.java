package app.di.usecases;

import app.vehicles.domain.GetPTOTDefaultSettingRulesUseCaseImpl;
import app.vehicles.domain.VehicleSelection;

public final class GetPTOTDefaultSettingUseCaseFactory implements is.c_2<VehicleSelection> {
    /**
     * The Rules implementation comes out as VehicleSelection. Keep this return type equal to the
     * is.c_2 argument.
     */
    public static VehicleSelection provideGetPTOTDefaultSettingUseCase(TagUseCaseModule tagUseCaseModule, GetPTOTDefaultSettingRulesUseCaseImpl getPTOTDefaultSettingRulesUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideGetPTOTDefaultSettingUseCase(getPTOTDefaultSettingRulesUseCaseImpl));
    }
}
