/*
 * Dagger factory for the state validation use case. Each get resolves the implementation from its
 * provider, routes it through AddressValidationModule, which adds no wrapping, and rejects null.
 * The factory keeps no instance between calls.
 */
package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import validation.StateValidationUseCase;
import usecase.StateValidationUseCaseImpl;

public final class StateValidationFactory implements Factory<StateValidationUseCase> {

    public static StateValidationUseCase provideStateValidation(
            AddressValidationModule instance,
            StateValidationUseCaseImpl stateValidationUseCaseImpl) {
        // Uses the module's state binding and returns it through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideStateValidation(stateValidationUseCaseImpl));
    }

    private final AddressValidationModule instance;
    private final javax.inject.Provider<StateValidationUseCaseImpl> stateValidationUseCaseImpl;

    public StateValidationFactory(AddressValidationModule instance, javax.inject.Provider<StateValidationUseCaseImpl> stateValidationUseCaseImpl) {
        this.instance = instance;
        this.stateValidationUseCaseImpl = stateValidationUseCaseImpl;
    }

    @Override
    public StateValidationUseCase get() {
        // Whether repeated calls share one implementation depends on the provider passed in, since
        // this line asks it every time.
        return provideStateValidation(instance, stateValidationUseCaseImpl.get());
    }
}
