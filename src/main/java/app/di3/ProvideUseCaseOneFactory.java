package app.di3;

import app.vehicles.domain.LpnAddValidationUseCase;
import app.vehicles.domain.LpnDuplicateValidator;

public final class ProvideUseCaseOneFactory implements is.c_2<LpnAddValidationUseCase> {
    /**
     * Hands back the LpnDuplicateValidator itself, typed as LpnAddValidationUseCase. Nothing is
     * wrapped around it.
     */
    public static LpnAddValidationUseCase provideUseCaseOne(UseCaseModule useCaseModule, LpnDuplicateValidator lpnDuplicateValidator) {
        return is.e_2.e(useCaseModule.bindUseCaseOne(lpnDuplicateValidator));
    }
}
