package app.di.usecases;

import app.vehicles.domain.AddressUpdateFlow;
import app.vehicles.domain.OrderEtagUseCaseImpl;

public final class OrderEtagUseCaseFactory implements dagger.internal.Factory<AddressUpdateFlow> {
    /**
     * Returns AddressUpdateFlow. Do not confuse this with OrderEtagHolderUseCaseFactory, which
     * yields EtagOrderFlow.
     */
    public static AddressUpdateFlow provideOrderEtagUseCase(TagUseCaseModule tagUseCaseModule, OrderEtagUseCaseImpl orderEtagUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideOrderEtagUseCase(orderEtagUseCaseImpl));
    }
}
