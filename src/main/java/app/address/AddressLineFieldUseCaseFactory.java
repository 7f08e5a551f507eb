package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import usecase.AddressLineFieldUseCase;
import usecase.AddressLineFieldUseCaseImpl;

public final class AddressLineFieldUseCaseFactory implements Factory<AddressLineFieldUseCase> {

    public static AddressLineFieldUseCase provideAddressLineField(
            AddressValidationModule instance, AddressLineFieldUseCaseImpl addressLineFieldUseCaseImpl) {
        // Static path that delegates to the module, then passes the result through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressLineField(addressLineFieldUseCaseImpl));
    }

    private final AddressValidationModule instance;
    private final javax.inject.Provider<AddressLineFieldUseCaseImpl> addressLineFieldUseCaseImpl;

    public AddressLineFieldUseCaseFactory(AddressValidationModule instance, javax.inject.Provider<AddressLineFieldUseCaseImpl> addressLineFieldUseCaseImpl) {
        this.instance = instance;
        this.addressLineFieldUseCaseImpl = addressLineFieldUseCaseImpl;
    }

    @Override
    public AddressLineFieldUseCase get() {
        return provideAddressLineField(instance, addressLineFieldUseCaseImpl.get());
    }
}
