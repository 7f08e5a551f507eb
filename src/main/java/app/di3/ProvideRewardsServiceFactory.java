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
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMineTecClientFactory(networkClientConfigs, serialJson));
    }
}
