/*
 * Builds CustomerMapper instances for dependency injection from two providers, one for an
 * AccountMapper and one for Json. Each get call asks both providers for a value and hands them to
 * newInstance, so every call constructs a new CustomerMapper.
 */
package com.calviren.lib.bff.accountmanagement.mapper;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

import javax.inject.Provider;

public final class CustomerMapper_Factory implements Factory<CustomerMapper> {
  private final Provider<AccountMapper> accountMapperProvider;

  private final Provider<Json> jsonProvider;

  public CustomerMapper_Factory(Provider<AccountMapper> accountMapperProvider,
      Provider<Json> jsonProvider) {
    this.accountMapperProvider = accountMapperProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CustomerMapper get() {
    // This factory caches nothing itself, so whether the AccountMapper is shared depends on how
    // its provider is scoped.
    return newInstance(accountMapperProvider.get(), jsonProvider.get());
  }

  public static CustomerMapper_Factory create(Provider<AccountMapper> accountMapperProvider,
      Provider<Json> jsonProvider) {
    return new CustomerMapper_Factory(accountMapperProvider, jsonProvider);
  }

  public static CustomerMapper newInstance(AccountMapper accountMapper, Json json) {
    return new CustomerMapper(accountMapper, json);
  }
}
