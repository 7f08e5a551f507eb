package app.di3;

import app.network.NetworkClientConfigs;
import melrotix.MelroTixRepository;
import kotlinx.serialization.json.Json;

public final class ProvideTransactionResultFactory implements dagger.internal.Factory<MelroTixRepository> {
    /**
     * Takes a finished NetworkClientConfigs rather than a builder, so it reuses a client setup
     * that is already assembled.
     */
    public static MelroTixRepository provideTransactionResult(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, Json serialJson) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMelroTixRepository(networkClientConfigs, serialJson));
    }
}
