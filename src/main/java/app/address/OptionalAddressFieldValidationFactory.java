/*
 * Dagger factory for the optional address field validation use case. On each get it asks its
 * provider for the implementation and hands that to AddressValidationModule, which returns the
 * same object typed as the interface. Preconditions.checkNotNullFromProvides then rejects a null.
 * The static method runs the same path without a factory instance.
 */
package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import validation.OptionalAddressFieldValidationUseCase;
import usecase.OptionalAddressFieldValidationUseCaseImpl;

public final class OptionalAddressFieldValidationFactory implements Factory<OptionalAddressFieldValidationUseCase> {

    public static OptionalAddressFieldValidationUseCase provideOptionalAddressFieldValidation(
            AddressValidationModule instance,
            OptionalAddressFieldValidationUseCaseImpl optionalAddressFieldValidationUseCaseImpl) {
        // Calls the module binding and returns what Preconditions.checkNotNullFromProvides yields for it. The module adds nothing.
        return Preconditions.checkNotNullFromProvides(instance.provideOptionalAddressFieldValidation(optionalAddressFieldValidationUseCaseImpl));
    }

    private final AddressValidationModule instance;
    /**
     * Construction stores only the provider, so the implementation is not created until get is
     * called.
     */
    private final javax.inject.Provider<OptionalAddressFieldValidationUseCaseImpl> optionalAddressFieldValidationUseCaseImpl;

    public OptionalAddressFieldValidationFactory(AddressValidationModule instance, javax.inject.Provider<OptionalAddressFieldValidationUseCaseImpl> optionalAddressFieldValidationUseCaseImpl) {
        this.instance = instance;
        this.optionalAddressFieldValidationUseCaseImpl = optionalAddressFieldValidationUseCaseImpl;
    }

    @Override
    public OptionalAddressFieldValidationUseCase get() {
        return provideOptionalAddressFieldValidation(instance, optionalAddressFieldValidationUseCaseImpl.get());
    }
}
