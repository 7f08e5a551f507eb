/*
 * Builds AccountMapper instances for dependency injection. Each get call takes a Json from the
 * provider and passes it to newInstance, so every call constructs a new AccountMapper. create only
 * wraps the provider.
 */
package com.calviren.lib.bff.accountmanagement.mapper;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

import javax.inject.Provider;

public final class AccountMapper_Factory implements Factory<AccountMapper> {
  private final Provider<Json> jsonProvider;

  public AccountMapper_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AccountMapper get() {
    return newInstance(jsonProvider.get());
  }

  public static AccountMapper_Factory create(Provider<Json> jsonProvider) {
    return new AccountMapper_Factory(jsonProvider);
  }

  public static AccountMapper newInstance(Json json) {
    return new AccountMapper(json);
  }
}
