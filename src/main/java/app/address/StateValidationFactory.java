package app.address;

import is.c_2;
import is.e_2;

import usecase.StateValidationUseCase;
import usecase.StateValidationUseCaseImpl;

public final class StateValidationFactory implements c_2<StateValidationUseCase> {

    public static StateValidationUseCase provideStateValidation(
            AddressValidationModule instance,
            StateValidationUseCaseImpl stateValidationUseCaseImpl) {
        // Uses the module's state binding and returns it through e_2.e.
        return e_2.e(instance.provideStateValidation(stateValidationUseCaseImpl));
    }
}
