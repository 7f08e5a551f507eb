package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import usecase.StateValidationUseCase;
import usecase.StateValidationUseCaseImpl;

public final class StateValidationFactory implements Factory<StateValidationUseCase> {

    public static StateValidationUseCase provideStateValidation(
            AddressValidationModule instance,
            StateValidationUseCaseImpl stateValidationUseCaseImpl) {
        // Uses the module's state binding and returns it through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideStateValidation(stateValidationUseCaseImpl));
    }
}
