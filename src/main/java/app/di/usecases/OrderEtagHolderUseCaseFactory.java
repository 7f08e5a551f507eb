package app.di.usecases;

import app.vehicles.domain.EtagOrderFlow;
import app.vehicles.domain.OrderEtagHolderUseCaseImpl;

public final class OrderEtagHolderUseCaseFactory implements is.c_2<EtagOrderFlow> {
    /**
     * Returns EtagOrderFlow. Do not confuse this with OrderEtagUseCaseFactory, which yields
     * AddressUpdateFlow.
     */
    public static EtagOrderFlow provideOrderEtagHolderUseCase(TagUseCaseModule tagUseCaseModule, OrderEtagHolderUseCaseImpl orderEtagHolderUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideOrderEtagHolderUseCase(orderEtagHolderUseCaseImpl));
    }
}
