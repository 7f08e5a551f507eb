package app.di3;

import app.vehicles.domain.ConfirmLpnUseCaseImpl;
import app.vehicles.domain.VehicleRegistrationLookupUseCase;

public final class ProvideUseCaseThreeFactory implements is.c_2<VehicleRegistrationLookupUseCase> {
    /**
     * VehicleRegistrationLookupUseCase resolves to the ConfirmLpnUseCaseImpl instance itself,
     * because bindConfirmLpnUseCase returns it unchanged.
     */
    public static VehicleRegistrationLookupUseCase provideUseCaseThree(UseCaseModule useCaseModule, ConfirmLpnUseCaseImpl confirmLpnUseCaseImpl) {
        return is.e_2.e(useCaseModule.bindConfirmLpnUseCase(confirmLpnUseCaseImpl));
    }
}
