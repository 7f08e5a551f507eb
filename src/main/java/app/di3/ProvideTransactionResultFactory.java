/*
 * Dagger factory that yields MelroTixRepository from NetworkModule.provideMelroTixRepository,
 * given a finished NetworkClientConfigs and a kotlinx Json taken from providers on each get().
 */
package app.di3;

import app.network.NetworkClientConfigs;
import melrotix.MelroTixRepository;
import kotlinx.serialization.json.Json;

public final class ProvideTransactionResultFactory implements dagger.internal.Factory<MelroTixRepository> {
    public static MelroTixRepository provideTransactionResult(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, Json serialJson) {
        // It has the same inputs as ProvideRewardsServiceFactory, NetworkClientConfigs and Json;
        // only the module method and the output type differ.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMelroTixRepository(networkClientConfigs, serialJson));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigs> networkClientConfigsProvider;

    private final javax.inject.Provider<Json> serialJsonProvider;

    public ProvideTransactionResultFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigs> networkClientConfigsProvider, javax.inject.Provider<Json> serialJsonProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsProvider = networkClientConfigsProvider;
        this.serialJsonProvider = serialJsonProvider;
    }

    @Override
    public MelroTixRepository get() {
        // The configs are fetched before the Json, and a null repository from the module throws.
        return provideTransactionResult(networkModule, networkClientConfigsProvider.get(), serialJsonProvider.get());
    }
}
