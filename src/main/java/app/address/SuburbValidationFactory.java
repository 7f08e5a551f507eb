package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import usecase.SuburbValidationUseCase;
import usecase.SuburbValidationUseCaseImpl;

public final class SuburbValidationFactory implements Factory<SuburbValidationUseCase> {

    public static SuburbValidationUseCase provideSuburbValidation(
            AddressValidationModule instance,
            SuburbValidationUseCaseImpl suburbValidationUseCaseImpl) {
        // Delegates to the module's suburb binding and returns the Preconditions.checkNotNullFromProvides result.
        return Preconditions.checkNotNullFromProvides(instance.provideSuburbValidation(suburbValidationUseCaseImpl));
    }
}
