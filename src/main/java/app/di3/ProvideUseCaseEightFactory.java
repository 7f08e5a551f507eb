package app.di3;

import app.vehicles.domain.LpnSearchUseCase;
import app.vehicles.domain.LpnSearchUseCaseImpl;

public final class ProvideUseCaseEightFactory implements dagger.internal.Factory<LpnSearchUseCase> {
    /**
     * LpnSearchUseCase resolves to the LpnSearchUseCaseImpl instance itself, left unchanged by
     * UseCaseModule.
     */
    public static LpnSearchUseCase provideUseCaseEight(UseCaseModule useCaseModule, LpnSearchUseCaseImpl lpnSearchUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindSearchLpnUseCase(lpnSearchUseCaseImpl));
    }
}
