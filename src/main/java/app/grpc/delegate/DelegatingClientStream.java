/*
 * Forwards each overridden stream call, with its arguments unchanged, to the stream that
 * delegate() returns, so a subclass supplies only that target and overrides just the calls it
 * wants to alter. delegate() is invoked again inside every forwarding method rather than stored,
 * and toString reports it too.
 */
package app.grpc.delegate;

import io.grpc.Attributes;
import io.grpc.k_2;
import io.grpc.Metadata;

/**
 * Implements a {@link k_2} that forwards all calls to another {@link k_2}.
 */
public abstract class DelegatingClientStream extends k_2 {
  /**
   * Subclasses may return a different stream over time, and each call reaches whichever one is
   * returned at that moment.
   */
  protected abstract k_2 delegate();

  @Override
  public void n(Attributes headers1, Metadata headers2) {
    delegate().n(headers1, headers2);
  }

  @Override
  public void e(int numMessages) {
    delegate().e(numMessages);
  }

  @Override
  public void a(int numMessages) {
    delegate().a(numMessages);
  }

  @Override
  public void c(long seconds) {
    delegate().c(seconds);
  }

  @Override
  public void g(long seconds) {
    delegate().g(seconds);
  }

  @Override
  public void h(long seconds) {
    delegate().h(seconds);
  }

  @Override
  public void j() {
    delegate().j();
  }

  @Override
  public void k() {
    delegate().k();
  }

  @Override
  public void d(long seconds) {
    delegate().d(seconds);
  }

  @Override
  public void m() {
    delegate().m();
  }

  @Override
  public void l(Metadata trailers) {
    delegate().l(trailers);
  }

  @Override
  public void b(int id, long sent, long total) {
    delegate().b(id, sent, total);
  }

  @Override
  public void f(int id, long received, long total) {
    delegate().f(id, received, total);
  }

  @Override
  public String toString() {
    return com.google.common.base.MoreObjects.toStringHelper(this).d("delegate", delegate()).toString();
  }
}
