package app.address;

import app.violation.ViolationChecker;
import app.violation.CodeViolationChecker;
import validation.OptionalAddressFieldValidationUseCase;
import usecase.OptionalAddressFieldValidationUseCaseImpl;
import validation.PostCodeValidationUseCase;
import usecase.PostCodeValidationUseCaseImpl;
import validation.StateValidationUseCase;
import usecase.StateValidationUseCaseImpl;
import validation.SuburbValidationUseCase;
import usecase.SuburbValidationUseCaseImpl;

/**
 * Provides the validation use cases for the different address fields.
 */
public final class AddressValidationModule {

    /**
     * Provides a instance for [AddressLineFieldUseCase].
     *
     * @param addressLineFieldUseCaseImpl - A instance of [AddressLineFieldUseCaseImpl].
     * @return An instance of [AddressLineFieldUseCase].
     */
    public final ViolationChecker provideAddressLineField(
            CodeViolationChecker addressLineFieldUseCaseImpl) {
        // Returns the same object it was given, typed as the interface. Nothing is wrapped or
        // copied, so the caller shares the instance it passed in.
        return addressLineFieldUseCaseImpl;
    }

    /**
     * Provides a instance for [OptionalAddressFieldValidationUseCase].
     *
     * @param optionalAddressFieldValidationUseCaseImpl - A instance of
     * [OptionalAddressFieldValidationUseCaseImpl].
     * @return An instance of [OptionalAddressFieldValidationUseCase].
     */
    public final OptionalAddressFieldValidationUseCase provideOptionalAddressFieldValidation(
            OptionalAddressFieldValidationUseCaseImpl optionalAddressFieldValidationUseCaseImpl) {
        // Pure binding: the given implementation is handed back unchanged as the optional-field
        // interface.
        return optionalAddressFieldValidationUseCaseImpl;
    }

    /**
     * Provides a instance for [PostCodeValidationUseCase].
     *
     * @param postCodeValidationUseCaseImpl - A instance of [PostCodeValidationUseCaseImpl].
     * @return An instance of [PostCodeValidationUseCase].
     */
    public final PostCodeValidationUseCase providePostCodeValidation(
            PostCodeValidationUseCaseImpl postCodeValidationUseCaseImpl) {
        // The postcode interface resolves to exactly the implementation passed in, with no extra
        // behaviour.
        return postCodeValidationUseCaseImpl;
    }

    /**
     * Provides a instance for [StateValidationUseCase].
     *
     * @param stateValidationUseCaseImpl - A instance of [StateValidationUseCaseImpl].
     * @return An instance of [StateValidationUseCase].
     */
    public final StateValidationUseCase provideStateValidation(
            StateValidationUseCaseImpl stateValidationUseCaseImpl) {
        // Same pattern as the other bindings: the argument is returned as the state interface.
        return stateValidationUseCaseImpl;
    }

    /**
     * Provides a instance for [SuburbValidationUseCase].
     *
     * @param suburbValidationUseCaseImpl - A instance of [SuburbValidationUseCaseImpl].
     * @return An instance of [SuburbValidationUseCase].
     */
    public final SuburbValidationUseCase provideSuburbValidation(
            SuburbValidationUseCaseImpl suburbValidationUseCaseImpl) {
        // Returns the suburb implementation unchanged, so both types share one instance.
        return suburbValidationUseCaseImpl;
    }
}
