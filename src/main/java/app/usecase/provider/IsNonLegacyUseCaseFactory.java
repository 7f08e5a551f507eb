package app.usecase.provider;

import app.transactions.IsNonLegacyProfileUseCase;
import app.transactions.IsNonLegacyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsNonLegacyUseCaseFactory implements Factory<IsNonLegacyUseCase> {

    /**
     * Static; the module's bindIsNonLegacyUseCase result goes through Preconditions.checkNotNullFromProvides.
     */
    public static IsNonLegacyUseCase create(UseCaseModule useCaseModule, IsNonLegacyProfileUseCase useCaseImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindIsNonLegacyUseCase(useCaseImpl));
    }
}
