package app.di3;

import app.vehicles.domain.LpnDuplicateQuery;
import app.vehicles.domain.LpnDuplicateUseCase;

public final class ProvideValidateLpnFactory implements is.c_2<LpnDuplicateQuery> {
    /**
     * LpnDuplicateQuery resolves to the LpnDuplicateUseCase instance itself, returned unchanged by
     * UseCaseModule.
     */
    public static LpnDuplicateQuery provideValidateLpn(UseCaseModule useCaseModule, LpnDuplicateUseCase lpnDuplicateUseCase) {
        return is.e_2.e(useCaseModule.bindValidateLicensePlateUseCase(lpnDuplicateUseCase));
    }
}
