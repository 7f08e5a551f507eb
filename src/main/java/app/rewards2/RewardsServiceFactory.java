package app.rewards2;

import app.network.NetworkClientConfigs;
import app.network.RetrofitClientFactory;
import app.rewards.RewardsApi;

import kotlinx.serialization.json.Json;

import networkerrors.NetworkErrorMapper;

import minetec.MineTecRepositoryImpl;

import rewardsmapping.MineTecMapper;

public final class RewardsServiceFactory {
  /**
   * Every call builds a new client, API, mapper and error mapper, and nothing is cached. json is
   * passed only to the error mapper.
   */
  public final RewardsService createService(NetworkClientConfigs networkClientConfig, Json json) {
    RetrofitClientFactory factory = new RetrofitClientFactory(networkClientConfig);
    Object service = factory.createRetrofit().create(RewardsApi.class);
    RewardsApi api = (RewardsApi) service;
    MineTecMapper mapper = new MineTecMapper();
    NetworkErrorMapper errorMapper = new NetworkErrorMapper(json);
    return new MineTecRepositoryImpl(api, mapper, errorMapper);
  }
}
