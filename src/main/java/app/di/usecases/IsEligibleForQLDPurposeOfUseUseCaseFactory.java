package app.di.usecases;

import app.vehicles.domain.IsEligibleForQLDPurposeOfUseUseCaseImpl;
import app.vehicles.domain.VehicleClassEligibilityQuery;

public final class IsEligibleForQLDPurposeOfUseUseCaseFactory implements is.c_2<VehicleClassEligibilityQuery> {
    /**
     * Delegates to the module's QLD provider. The return type and the is.c_2 argument must both
     * stay VehicleClassEligibilityQuery.
     */
    public static VehicleClassEligibilityQuery provideIsEligibleForQLDPurposeOfUseUseCase(VehicleUseCaseModule vehicleUseCaseModule, IsEligibleForQLDPurposeOfUseUseCaseImpl isEligibleForQLDPurposeOfUseUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideIsEligibleForQLDPurposeOfUseUseCase(isEligibleForQLDPurposeOfUseUseCaseImpl));
    }
}
