/*
 * Passes every overridden helper call to the helper from delegate() and hands back its result
 * unchanged, so a subclass replaces only the calls it needs; toString also names the delegate.
 */
package app.grpc.delegate;

import io.grpc.g1_2;
import io.grpc.LoadBalancer;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements a {@link LoadBalancer.Helper} by delegating to another {@link LoadBalancer.Helper}.
 */
public abstract class DelegatingHelper extends LoadBalancer.Helper {
  /**
   * Queried on each call and never cached here, so the returned helper decides every outcome.
   */
  protected abstract LoadBalancer.Helper delegate();

  @Override
  public LoadBalancer.Subchannel a(LoadBalancer.CreateSubchannelArgs args) {
    return delegate().a(args);
  }

  @Override
  public void e() {
    delegate().e();
  }

  @Override
  public io.grpc.f_2 b() {
    return delegate().b();
  }

  @Override
  public ScheduledExecutorService c() {
    return delegate().c();
  }

  @Override
  public g1_2 d() {
    return delegate().d();
  }

  @Override
  public String toString() {
    return com.google.common.base.MoreObjects.toStringHelper(this).d("delegate", delegate()).toString();
  }
}
