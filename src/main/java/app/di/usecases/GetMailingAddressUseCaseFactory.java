/*
 * Dagger factory for the AddressQuery binding: get() pulls a GetMailingAddressUseCaseImpl from its
 * provider and sends it through the static provide method, which asks the held TagUseCaseModule
 * for the binding.
 */
package app.di.usecases;

import app.vehicles.domain.AddressQuery;
import app.vehicles.domain.GetMailingAddressUseCaseImpl;

public final class GetMailingAddressUseCaseFactory implements dagger.internal.Factory<AddressQuery> {
    /**
     * Delegates to the module. The return type and the dagger.internal.Factory argument must both remain
     * AddressQuery.
     */
    public static AddressQuery provideGetMailingAddressUseCase(TagUseCaseModule tagUseCaseModule, GetMailingAddressUseCaseImpl getMailingAddressUseCaseImpl) {
        // The module returns its argument unchanged after its own null check, and
        // checkNotNullFromProvides throws if null still comes back.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetMailingAddressUseCase(getMailingAddressUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<GetMailingAddressUseCaseImpl> getMailingAddressUseCaseImplProvider;

    public GetMailingAddressUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<GetMailingAddressUseCaseImpl> getMailingAddressUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.getMailingAddressUseCaseImplProvider = getMailingAddressUseCaseImplProvider;
    }

    @Override
    public AddressQuery get() {
        // Each call reads the provider afresh; nothing is stored between calls.
        return provideGetMailingAddressUseCase(tagUseCaseModule, getMailingAddressUseCaseImplProvider.get());
    }
}
