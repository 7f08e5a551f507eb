/*
 * Dagger factory binding LpnDuplicateQuery to LpnDuplicateUseCase via
 * UseCaseModule.bindValidateLicensePlateUseCase, which returns its argument after a null check.
 */
package app.di3;

import app.vehicles.domain.LpnDuplicateQuery;
import app.vehicles.domain.LpnDuplicateUseCase;

public final class ProvideValidateLpnFactory implements dagger.internal.Factory<LpnDuplicateQuery> {
    public static LpnDuplicateQuery provideValidateLpn(UseCaseModule useCaseModule, LpnDuplicateUseCase lpnDuplicateUseCase) {
        // ProvideValidateLpnV2Factory binds LpnValidationQuery separately; code needing either
        // query type gets the implementation object itself.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindValidateLicensePlateUseCase(lpnDuplicateUseCase));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<LpnDuplicateUseCase> lpnDuplicateUseCaseProvider;

    public ProvideValidateLpnFactory(UseCaseModule useCaseModule, javax.inject.Provider<LpnDuplicateUseCase> lpnDuplicateUseCaseProvider) {
        this.useCaseModule = useCaseModule;
        this.lpnDuplicateUseCaseProvider = lpnDuplicateUseCaseProvider;
    }

    @Override
    public LpnDuplicateQuery get() {
        // The use case is fetched on every call.
        return provideValidateLpn(useCaseModule, lpnDuplicateUseCaseProvider.get());
    }
}
