package app.di3;

import app.network.NetworkClientConfigs;
import melrotix.MelroTixRepository;
import serialization.SerialJson;

public final class ProvideTransactionResultFactory implements is.c_2<MelroTixRepository> {
    /**
     * Takes a finished NetworkClientConfigs rather than a builder, so it reuses a client setup
     * that is already assembled.
     */
    public static MelroTixRepository provideTransactionResult(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, SerialJson serialJson) {
        return is.e_2.e(networkModule.provideMelroTixRepository(networkClientConfigs, serialJson));
    }
}
