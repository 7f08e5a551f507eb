package app.di3;

import app.vehicles.domain.LpnSearchUseCase;
import app.vehicles.domain.LpnSearchUseCaseImpl;

public final class ProvideUseCaseEightFactory implements is.c_2<LpnSearchUseCase> {
    /**
     * LpnSearchUseCase resolves to the LpnSearchUseCaseImpl instance itself, left unchanged by
     * UseCaseModule.
     */
    public static LpnSearchUseCase provideUseCaseEight(UseCaseModule useCaseModule, LpnSearchUseCaseImpl lpnSearchUseCaseImpl) {
        return is.e_2.e(useCaseModule.bindSearchLpnUseCase(lpnSearchUseCaseImpl));
    }
}
