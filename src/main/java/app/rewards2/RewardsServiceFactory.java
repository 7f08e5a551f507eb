/*
 * Assembles a RewardsService by building Retrofit from the network config, creating the RewardsApi
 * proxy and wiring it with a MineTecMapper and an ErrorMapper into MineTecRepositoryImpl. Each
 * call builds a new client and new mappers, and nothing is kept between calls.
 */
package app.rewards2;

import app.network.NetworkClientConfigs;
import app.network.RetrofitClientFactory;
import app.rewards.RewardsApi;

import kotlinx.serialization.json.Json;

import app.api.interceptor.ApiErrorResponseMapper;
import app.errors.ErrorMapper;
import com.calviren.citylink.domain.exception.ApiErrorMapper;
import com.google.gson.Gson;

import minetec.MineTecRepositoryImpl;

import mapper.MineTecMapper;

public final class RewardsServiceFactory {
  public final RewardsService createService(NetworkClientConfigs networkClientConfig, Json json) {
    RetrofitClientFactory factory = new RetrofitClientFactory(networkClientConfig);
    Object service = factory.createRetrofit().create(RewardsApi.class);
    RewardsApi api = (RewardsApi) service;
    MineTecMapper mapper = new MineTecMapper();
    // The error mapping chain gets a new Gson together with the caller's Json instance, so the
    // kotlinx serialization settings come from the caller.
    ErrorMapper errorMapper = new ErrorMapper(new ApiErrorResponseMapper(new Gson(), json, new ApiErrorMapper()));
    return new MineTecRepositoryImpl(api, mapper, errorMapper);
  }
}
