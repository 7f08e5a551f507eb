package com.calviren.lib.bff.accountmanagement.mapper;

import is.Factory;

import mv.SerialJson;

import xt.Provider;

public final class AccountMapper_Factory implements Factory<AccountMapper> {
  private final Provider<SerialJson> jsonProvider;

  public AccountMapper_Factory(Provider<SerialJson> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AccountMapper get() {
    // The JSON provider is resolved on every call, so each get() builds a new AccountMapper rather
    // than reusing one.
    return newInstance(jsonProvider.get());
  }

  public static AccountMapper_Factory create(Provider<SerialJson> jsonProvider) {
    return new AccountMapper_Factory(jsonProvider);
  }

  public static AccountMapper newInstance(SerialJson json) {
    return new AccountMapper(json);
  }
}
