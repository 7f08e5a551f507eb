package app.grpc.delegate;

import io.grpc.g1_2;
import io.grpc.p0_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements a {@link p0_2.d_2} by delegating to another {@link p0_2.d_2}.
 */
public abstract class DelegatingHelper extends p0_2.d_2 {
  /**
   * Looked up on every call, not cached; return values, including the executor from c(), are
   * passed back unchanged.
   */
  protected abstract p0_2.d_2 delegate();

  @Override
  public p0_2.h_2 a(p0_2.b_2 args) {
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
    return ra.i_2.c(this).d("delegate", delegate()).toString();
  }
}
