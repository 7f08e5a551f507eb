/*
 * Dagger factory for the AddressUpdateFlow binding, pairing a TagUseCaseModule with a provider of
 * OrderEtagUseCaseImpl.
 */
package app.di.usecases;

import app.vehicles.domain.AddressUpdateFlow;
import app.vehicles.domain.OrderEtagUseCaseImpl;

public final class OrderEtagUseCaseFactory implements dagger.internal.Factory<AddressUpdateFlow> {
    /**
     * The module returns the OrderEtagUseCaseImpl unchanged, typed as AddressUpdateFlow, after its
     * own null check; checkNotNullFromProvides throws if null comes back.
     */
    public static AddressUpdateFlow provideOrderEtagUseCase(TagUseCaseModule tagUseCaseModule, OrderEtagUseCaseImpl orderEtagUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideOrderEtagUseCase(orderEtagUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<OrderEtagUseCaseImpl> orderEtagUseCaseImplProvider;

    public OrderEtagUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<OrderEtagUseCaseImpl> orderEtagUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.orderEtagUseCaseImplProvider = orderEtagUseCaseImplProvider;
    }

    @Override
    public AddressUpdateFlow get() {
        // The provider is read per call, so nothing outlives a single get().
        return provideOrderEtagUseCase(tagUseCaseModule, orderEtagUseCaseImplProvider.get());
    }
}
