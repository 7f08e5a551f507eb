/*
 * Dagger factory binding LpnValidationQuery to LpnValidationUseCase through
 * UseCaseModule.bindValidateLpnUseCaseV2, which null-checks and returns its argument.
 */
package app.di3;

import app.vehicles.domain.LpnValidationQuery;
import app.vehicles.domain.LpnValidationUseCase;

public final class ProvideValidateLpnV2Factory implements dagger.internal.Factory<LpnValidationQuery> {
    public static LpnValidationQuery provideValidateLpnV2(UseCaseModule useCaseModule, LpnValidationUseCase lpnValidationUseCase) {
        // A null implementation fails in the module's check naming validateLPNUseCaseV2; otherwise
        // the same object is returned as the query.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindValidateLpnUseCaseV2(lpnValidationUseCase));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<LpnValidationUseCase> lpnValidationUseCaseProvider;

    public ProvideValidateLpnV2Factory(UseCaseModule useCaseModule, javax.inject.Provider<LpnValidationUseCase> lpnValidationUseCaseProvider) {
        this.useCaseModule = useCaseModule;
        this.lpnValidationUseCaseProvider = lpnValidationUseCaseProvider;
    }

    @Override
    public LpnValidationQuery get() {
        // The provider is consulted on each call, and nothing is cached.
        return provideValidateLpnV2(useCaseModule, lpnValidationUseCaseProvider.get());
    }
}
