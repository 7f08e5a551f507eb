package app.address;

import is.c_2;
import is.e_2;

import usecase.SuburbValidationUseCase;
import usecase.SuburbValidationUseCaseImpl;

public final class SuburbValidationFactory implements c_2<SuburbValidationUseCase> {

    public static SuburbValidationUseCase provideSuburbValidation(
            AddressValidationModule instance,
            SuburbValidationUseCaseImpl suburbValidationUseCaseImpl) {
        // Delegates to the module's suburb binding and returns the e_2.e result.
        return e_2.e(instance.provideSuburbValidation(suburbValidationUseCaseImpl));
    }
}
