package app.di.usecases;

import app.vehicles.domain.AddressUpdateFlow;
import app.vehicles.domain.OrderEtagUseCaseImpl;

public final class OrderEtagUseCaseFactory implements is.c_2<AddressUpdateFlow> {
    /**
     * Returns AddressUpdateFlow. Do not confuse this with OrderEtagHolderUseCaseFactory, which
     * yields EtagOrderFlow.
     */
    public static AddressUpdateFlow provideOrderEtagUseCase(TagUseCaseModule tagUseCaseModule, OrderEtagUseCaseImpl orderEtagUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideOrderEtagUseCase(orderEtagUseCaseImpl));
    }
}
