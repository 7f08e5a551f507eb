package app.usecase.provider;

import app.transactions.IsNonLegacyProfileUseCase;
import app.transactions.IsNonLegacyUseCase;

import is.c_2;
import is.e_2;

public final class IsNonLegacyUseCaseFactory implements c_2<IsNonLegacyUseCase> {

    /**
     * Static; the module's bindIsNonLegacyUseCase result goes through e_2.e.
     */
    public static IsNonLegacyUseCase create(UseCaseModule useCaseModule, IsNonLegacyProfileUseCase useCaseImpl) {
        return e_2.e(useCaseModule.bindIsNonLegacyUseCase(useCaseImpl));
    }
}
