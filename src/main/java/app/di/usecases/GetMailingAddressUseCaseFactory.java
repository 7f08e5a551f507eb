package app.di.usecases;

import app.vehicles.domain.AddressQuery;
import app.vehicles.domain.GetMailingAddressUseCaseImpl;

public final class GetMailingAddressUseCaseFactory implements is.c_2<AddressQuery> {
    /**
     * Delegates to the module. The return type and the is.c_2 argument must both remain
     * AddressQuery.
     */
    public static AddressQuery provideGetMailingAddressUseCase(TagUseCaseModule tagUseCaseModule, GetMailingAddressUseCaseImpl getMailingAddressUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideGetMailingAddressUseCase(getMailingAddressUseCaseImpl));
    }
}
