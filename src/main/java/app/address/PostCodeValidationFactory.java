package app.address;

import is.c_2;
import is.e_2;

import usecase.PostCodeValidationUseCase;
import usecase.PostCodeValidationUseCaseImpl;

public final class PostCodeValidationFactory implements c_2<PostCodeValidationUseCase> {

    public static PostCodeValidationUseCase providePostCodeValidation(
            AddressValidationModule instance,
            PostCodeValidationUseCaseImpl postCodeValidationUseCaseImpl) {
        // Delegates to the module's postcode binding, then returns the e_2.e result.
        return e_2.e(instance.providePostCodeValidation(postCodeValidationUseCaseImpl));
    }
}
