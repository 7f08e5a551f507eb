/*
 * Dagger Factory that builds a new PaymentMapper on every get() call. create() returns one shared
 * factory instance, held in a nested holder class.
 */
package com.calviren.lib.bff.payment.mapper;

import dagger.internal.Factory;

public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  @Override
  public PaymentMapper get() {
    return newInstance();
  }

  public static PaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMapper newInstance() {
    return new PaymentMapper();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PaymentMapper_Factory INSTANCE = new PaymentMapper_Factory();
  }
}
