/*
 * Wraps a LoadBalancer.Subchannel: each overridden method passes its argument through to the
 * subchannel from delegate() and returns that subchannel's result where there is one.
 */
package app.grpc.delegate;

import io.grpc.LoadBalancer;
import io.grpc.EquivalentAddressGroup;

import java.util.List;

public abstract class DelegatingPicker extends LoadBalancer.Subchannel {
  /**
   * Looked up again on every forwarded call.
   */
  protected abstract LoadBalancer.Subchannel delegate();

  @Override
  public io.grpc.f_2 d() {
    return delegate().d();
  }

  @Override
  public void f() {
    delegate().f();
  }

  @Override
  public void g() {
    delegate().g();
  }

  @Override
  public List<EquivalentAddressGroup> b() {
    return delegate().b();
  }

  @Override
  public Object e() {
    return delegate().e();
  }

  @Override
  public void h(LoadBalancer.SubchannelPicker listener) {
    delegate().h(listener);
  }

}
