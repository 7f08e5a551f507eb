package app.address;

import is.c_2;
import is.e_2;

import usecase.AddressLineFieldUseCase;
import usecase.AddressLineFieldUseCaseImpl;

public final class AddressLineFieldUseCaseFactory implements c_2<AddressLineFieldUseCase> {

    public static AddressLineFieldUseCase provideAddressLineField(
            AddressValidationModule instance, AddressLineFieldUseCaseImpl addressLineFieldUseCaseImpl) {
        // Static path that delegates to the module, then passes the result through e_2.e.
        return e_2.e(instance.provideAddressLineField(addressLineFieldUseCaseImpl));
    }
}
