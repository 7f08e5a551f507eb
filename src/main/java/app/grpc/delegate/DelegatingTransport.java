/*
 * Forwards each overridden load balancer call, including its boolean result, to the balancer
 * returned by delegate(), so a subclass changes only what it overrides.
 */
package app.grpc.delegate;

import io.grpc.Status;
import io.grpc.LoadBalancer;

/**
 * Implements a {@link LoadBalancer} that forwards all calls to another {@link LoadBalancer}.
 */
public abstract class DelegatingTransport extends LoadBalancer {
  /**
   * Called on every forward; nothing is cached.
   */
  protected abstract LoadBalancer delegate();

  @Override
  public void c(Status reason) {
    delegate().c(reason);
  }

  @Override
  public boolean b() {
    return delegate().b();
  }

  @Override
  public void d(g_2 subchannelPicker) {
    delegate().d(subchannelPicker);
  }

  @Override
  public String toString() {
    return com.google.common.base.MoreObjects.toStringHelper(this).d("delegate", delegate()).toString();
  }
}
