package app.di3;

import app.vehicles.domain.LpnSearchDuplicateChecker;
import app.vehicles.domain.LpnSearchDuplicateUseCase;

public final class ProvideUseCaseTwoFactory implements is.c_2<LpnSearchDuplicateUseCase> {
    /**
     * Returns the LpnSearchDuplicateChecker itself as LpnSearchDuplicateUseCase. See
     * UseCaseModule.bindUseCaseTwo.
     */
    public static LpnSearchDuplicateUseCase provideUseCaseTwo(UseCaseModule useCaseModule, LpnSearchDuplicateChecker lpnSearchDuplicateChecker) {
        return is.e_2.e(useCaseModule.bindUseCaseTwo(lpnSearchDuplicateChecker));
    }
}
