/*
 * Dagger factory for the suburb validation use case. get obtains the implementation from its
 * provider and returns it through the module binding, which hands back its argument, after a null
 * check. The static method runs the same path when a caller already holds both objects.
 */
package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import validation.SuburbValidationUseCase;
import usecase.SuburbValidationUseCaseImpl;

public final class SuburbValidationFactory implements Factory<SuburbValidationUseCase> {

    public static SuburbValidationUseCase provideSuburbValidation(
            AddressValidationModule instance,
            SuburbValidationUseCaseImpl suburbValidationUseCaseImpl) {
        // Delegates to the module's suburb binding and returns the Preconditions.checkNotNullFromProvides result.
        return Preconditions.checkNotNullFromProvides(instance.provideSuburbValidation(suburbValidationUseCaseImpl));
    }

    private final AddressValidationModule instance;
    /**
     * A provider rather than an instance, so the implementation is not created until the first
     * get.
     */
    private final javax.inject.Provider<SuburbValidationUseCaseImpl> suburbValidationUseCaseImpl;

    public SuburbValidationFactory(AddressValidationModule instance, javax.inject.Provider<SuburbValidationUseCaseImpl> suburbValidationUseCaseImpl) {
        this.instance = instance;
        this.suburbValidationUseCaseImpl = suburbValidationUseCaseImpl;
    }

    @Override
    public SuburbValidationUseCase get() {
        return provideSuburbValidation(instance, suburbValidationUseCaseImpl.get());
    }
}
