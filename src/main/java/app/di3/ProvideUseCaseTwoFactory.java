/*
 * Dagger factory binding LpnSearchDuplicateUseCase to LpnSearchDuplicateChecker via
 * UseCaseModule.bindUseCaseTwo, which returns the checker unchanged after a null check.
 */
package app.di3;

import app.vehicles.domain.LpnSearchDuplicateChecker;
import app.vehicles.domain.LpnSearchDuplicateUseCase;

public final class ProvideUseCaseTwoFactory implements dagger.internal.Factory<LpnSearchDuplicateUseCase> {
    public static LpnSearchDuplicateUseCase provideUseCaseTwo(UseCaseModule useCaseModule, LpnSearchDuplicateChecker lpnSearchDuplicateChecker) {
        // ProvideUseCaseOneFactory does the same for LpnDuplicateValidator, but the two bind
        // different interface types.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseTwo(lpnSearchDuplicateChecker));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<LpnSearchDuplicateChecker> lpnSearchDuplicateCheckerProvider;

    public ProvideUseCaseTwoFactory(UseCaseModule useCaseModule, javax.inject.Provider<LpnSearchDuplicateChecker> lpnSearchDuplicateCheckerProvider) {
        this.useCaseModule = useCaseModule;
        this.lpnSearchDuplicateCheckerProvider = lpnSearchDuplicateCheckerProvider;
    }

    @Override
    public LpnSearchDuplicateUseCase get() {
        // The checker is requested again on every call.
        return provideUseCaseTwo(useCaseModule, lpnSearchDuplicateCheckerProvider.get());
    }
}
