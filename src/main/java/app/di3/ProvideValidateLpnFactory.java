package app.di3;

import app.vehicles.domain.LpnDuplicateQuery;
import app.vehicles.domain.LpnDuplicateUseCase;

public final class ProvideValidateLpnFactory implements dagger.internal.Factory<LpnDuplicateQuery> {
    /**
     * LpnDuplicateQuery resolves to the LpnDuplicateUseCase instance itself, returned unchanged by
     * UseCaseModule.
     */
    public static LpnDuplicateQuery provideValidateLpn(UseCaseModule useCaseModule, LpnDuplicateUseCase lpnDuplicateUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindValidateLicensePlateUseCase(lpnDuplicateUseCase));
    }
}
