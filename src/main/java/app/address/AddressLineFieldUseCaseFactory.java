/*
 * Dagger factory that supplies the ViolationChecker binding for address lines. Each get call takes
 * a CodeViolationChecker from its provider and passes it through AddressValidationModule, which
 * returns it unchanged. The result is whatever the provider gave, and it is rejected only if null.
 */
package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.violation.ViolationChecker;
import app.violation.CodeViolationChecker;

public final class AddressLineFieldUseCaseFactory implements Factory<ViolationChecker> {

    public static ViolationChecker provideAddressLineField(
            AddressValidationModule instance, CodeViolationChecker addressLineFieldUseCaseImpl) {
        // Static path that delegates to the module, then passes the result through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressLineField(addressLineFieldUseCaseImpl));
    }

    private final AddressValidationModule instance;
    /**
     * Held as a provider, so the checker is obtained at each get rather than at construction.
     */
    private final javax.inject.Provider<CodeViolationChecker> addressLineFieldUseCaseImpl;

    public AddressLineFieldUseCaseFactory(AddressValidationModule instance, javax.inject.Provider<CodeViolationChecker> addressLineFieldUseCaseImpl) {
        this.instance = instance;
        this.addressLineFieldUseCaseImpl = addressLineFieldUseCaseImpl;
    }

    @Override
    public ViolationChecker get() {
        return provideAddressLineField(instance, addressLineFieldUseCaseImpl.get());
    }
}
