package app.address;

import is.c_2;
import is.e_2;

import usecase.OptionalAddressFieldValidationUseCase;
import usecase.OptionalAddressFieldValidationUseCaseImpl;

public final class OptionalAddressFieldValidationFactory implements c_2<OptionalAddressFieldValidationUseCase> {

    public static OptionalAddressFieldValidationUseCase provideOptionalAddressFieldValidation(
            AddressValidationModule instance,
            OptionalAddressFieldValidationUseCaseImpl optionalAddressFieldValidationUseCaseImpl) {
        // Calls the module binding and returns what e_2.e yields for it. The module adds nothing.
        return e_2.e(instance.provideOptionalAddressFieldValidation(optionalAddressFieldValidationUseCaseImpl));
    }
}
