/*
 * Dagger factory binding LpnSearchUseCase to SearchLpnUseCaseImpl through
 * UseCaseModule.bindSearchLpnUseCase, which checks the argument and returns it unchanged.
 */
package app.di3;

import app.vehicles.domain.LpnSearchUseCase;
import app.vehicles.domain.SearchLpnUseCaseImpl;

public final class ProvideUseCaseEightFactory implements dagger.internal.Factory<LpnSearchUseCase> {
    public static LpnSearchUseCase provideUseCaseEight(UseCaseModule useCaseModule, SearchLpnUseCaseImpl lpnSearchUseCaseImpl) {
        // The LpnSearchUseCase yielded is therefore the very SearchLpnUseCaseImpl object the
        // provider gave; a null from the provider fails first, in the module's parameter check.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindSearchLpnUseCase(lpnSearchUseCaseImpl));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<SearchLpnUseCaseImpl> lpnSearchUseCaseImplProvider;

    public ProvideUseCaseEightFactory(UseCaseModule useCaseModule, javax.inject.Provider<SearchLpnUseCaseImpl> lpnSearchUseCaseImplProvider) {
        this.useCaseModule = useCaseModule;
        this.lpnSearchUseCaseImplProvider = lpnSearchUseCaseImplProvider;
    }

    @Override
    public LpnSearchUseCase get() {
        // The provider is asked on every call.
        return provideUseCaseEight(useCaseModule, lpnSearchUseCaseImplProvider.get());
    }
}
