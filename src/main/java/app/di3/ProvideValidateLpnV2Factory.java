package app.di3;

import app.vehicles.domain.LpnValidationQuery;
import app.vehicles.domain.LpnValidationUseCase;

public final class ProvideValidateLpnV2Factory implements is.c_2<LpnValidationQuery> {
    /**
     * LpnValidationQuery resolves to the LpnValidationUseCase instance itself, returned unchanged
     * by UseCaseModule.
     */
    public static LpnValidationQuery provideValidateLpnV2(UseCaseModule useCaseModule, LpnValidationUseCase lpnValidationUseCase) {
        return is.e_2.e(useCaseModule.bindValidateLpnUseCaseV2(lpnValidationUseCase));
    }
}
