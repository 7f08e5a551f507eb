package app.grpc.delegate;

import io.grpc.p0_2;
import io.grpc.x_2;

import java.util.List;

public abstract class DelegatingPicker extends p0_2.h_2 {
  /**
   * Fetched on every call and never cached; results and the listener pass through unchanged.
   */
  protected abstract p0_2.h_2 delegate();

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
  public List<x_2> b() {
    return delegate().b();
  }

  @Override
  public Object e() {
    return delegate().e();
  }

  @Override
  public void h(p0_2.j_2 listener) {
    delegate().h(listener);
  }

}
