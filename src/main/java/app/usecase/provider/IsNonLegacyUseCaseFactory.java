/*
 * Dagger factory that yields an IsNonLegacyUseCase by passing an IsNonLegacyProfileUseCase through
 * UseCaseModule.bindIsNonLegacyUseCase. Each get() pulls a new value from the provider and routes
 * it through the static create, so both paths behave the same.
 */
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

    private final UseCaseModule useCaseModule;
    private final javax.inject.Provider<IsNonLegacyProfileUseCase> useCaseImpl;

    /**
     * Arguments are stored unchecked, so a null module or provider only shows up as a
     * NullPointerException on the first get().
     */
    public IsNonLegacyUseCaseFactory(UseCaseModule useCaseModule, javax.inject.Provider<IsNonLegacyProfileUseCase> useCaseImpl) {
        this.useCaseModule = useCaseModule;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public IsNonLegacyUseCase get() {
        return create(useCaseModule, useCaseImpl.get());
    }
}
