/*
 * Dagger factory for the EtagOrderFlow binding, pairing a TagUseCaseModule with a provider of
 * OrderEtagHolderUseCaseImpl.
 */
package app.di.usecases;

import app.vehicles.domain.EtagOrderFlow;
import app.vehicles.domain.OrderEtagHolderUseCaseImpl;

public final class OrderEtagHolderUseCaseFactory implements dagger.internal.Factory<EtagOrderFlow> {
    /**
     * Returns the implementation as EtagOrderFlow via the module, which rejects a null argument;
     * checkNotNullFromProvides then throws if the result is null.
     */
    public static EtagOrderFlow provideOrderEtagHolderUseCase(TagUseCaseModule tagUseCaseModule, OrderEtagHolderUseCaseImpl orderEtagHolderUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideOrderEtagHolderUseCase(orderEtagHolderUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<OrderEtagHolderUseCaseImpl> orderEtagHolderUseCaseImplProvider;

    public OrderEtagHolderUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<OrderEtagHolderUseCaseImpl> orderEtagHolderUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.orderEtagHolderUseCaseImplProvider = orderEtagHolderUseCaseImplProvider;
    }

    @Override
    public EtagOrderFlow get() {
        // Reads the provider on each call; nothing is cached.
        return provideOrderEtagHolderUseCase(tagUseCaseModule, orderEtagHolderUseCaseImplProvider.get());
    }
}
