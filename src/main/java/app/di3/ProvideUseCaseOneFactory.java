/*
 * Dagger factory binding LpnAddValidationUseCase to LpnDuplicateValidator through
 * UseCaseModule.bindUseCaseOne, which returns the validator unchanged after a null check.
 */
package app.di3;

import app.vehicles.domain.LpnAddValidationUseCase;
import app.vehicles.domain.LpnDuplicateValidator;

public final class ProvideUseCaseOneFactory implements dagger.internal.Factory<LpnAddValidationUseCase> {
    public static LpnAddValidationUseCase provideUseCaseOne(UseCaseModule useCaseModule, LpnDuplicateValidator lpnDuplicateValidator) {
        // Because bindUseCaseOne returns its argument, the LpnAddValidationUseCase that consumers
        // get is the LpnDuplicateValidator object itself.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseOne(lpnDuplicateValidator));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<LpnDuplicateValidator> lpnDuplicateValidatorProvider;

    public ProvideUseCaseOneFactory(UseCaseModule useCaseModule, javax.inject.Provider<LpnDuplicateValidator> lpnDuplicateValidatorProvider) {
        this.useCaseModule = useCaseModule;
        this.lpnDuplicateValidatorProvider = lpnDuplicateValidatorProvider;
    }

    @Override
    public LpnAddValidationUseCase get() {
        // The validator is requested again on each call, and nothing is stored.
        return provideUseCaseOne(useCaseModule, lpnDuplicateValidatorProvider.get());
    }
}
