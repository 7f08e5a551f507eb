/*
 * Dagger factory that yields RewardsService from NetworkModule.provideMineTecClientFactory, fed
 * with a NetworkClientConfigs and a kotlinx Json from their providers. The static
 * provideRewardsService throws if the module returns null.
 */
package app.di3;

import app.network.NetworkClientConfigs;
import app.rewards2.RewardsService;
import kotlinx.serialization.json.Json;

public final class ProvideRewardsServiceFactory implements dagger.internal.Factory<RewardsService> {
    /**
     * Takes a finished NetworkClientConfigs, the type ProvideMineTecClientFactory yields, plus
     * Json.
     */
    public static RewardsService provideRewardsService(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, Json serialJson) {
        // The module method here is provideMineTecClientFactory, not provideMineTecClient: the
        // latter builds the configs, and this one builds the service from them.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMineTecClientFactory(networkClientConfigs, serialJson));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigs> networkClientConfigsProvider;

    private final javax.inject.Provider<Json> serialJsonProvider;

    public ProvideRewardsServiceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigs> networkClientConfigsProvider, javax.inject.Provider<Json> serialJsonProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsProvider = networkClientConfigsProvider;
        this.serialJsonProvider = serialJsonProvider;
    }

    @Override
    public RewardsService get() {
        // The configs are fetched before the Json, on each call.
        return provideRewardsService(networkModule, networkClientConfigsProvider.get(), serialJsonProvider.get());
    }
}
