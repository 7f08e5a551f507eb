/*
 * Supplies GenerateOrderAndTransactionIdMapper for dependency injection. create returns one shared
 * factory held in InstanceHolder, and each get builds a new mapper because the mapper takes no
 * dependencies.
 */
package com.calviren.lib.bff.common.mapper;

import dagger.internal.Factory;

public final class GenerateOrderAndTransactionIdMapper_Factory implements Factory<GenerateOrderAndTransactionIdMapper> {
  @Override
  public GenerateOrderAndTransactionIdMapper get() {
    return newInstance();
  }

  public static GenerateOrderAndTransactionIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateOrderAndTransactionIdMapper newInstance() {
    return new GenerateOrderAndTransactionIdMapper();
  }

  private static final class InstanceHolder {
    private static final GenerateOrderAndTransactionIdMapper_Factory INSTANCE = new GenerateOrderAndTransactionIdMapper_Factory();
  }
}
