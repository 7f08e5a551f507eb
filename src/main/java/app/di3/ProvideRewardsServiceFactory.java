package app.di3;

import app.network.NetworkClientConfigs;
import app.rewards2.RewardsService;
import serialization.SerialJson;

public final class ProvideRewardsServiceFactory implements is.c_2<RewardsService> {
    /**
     * Takes a finished NetworkClientConfigs, the type ProvideMineTecClientFactory yields, plus
     * SerialJson.
     */
    public static RewardsService provideRewardsService(NetworkModule networkModule, NetworkClientConfigs networkClientConfigs, SerialJson serialJson) {
        return is.e_2.e(networkModule.provideMineTecClientFactory(networkClientConfigs, serialJson));
    }
}
