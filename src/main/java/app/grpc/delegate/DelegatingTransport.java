package app.grpc.delegate;

import io.grpc.e1_2;
import io.grpc.p0_2;

/**
 * Implements a {@link p0_2} that forwards all calls to another {@link p0_2}.
 */
public abstract class DelegatingTransport extends p0_2 {
  /**
   * Fetched afresh for every forwarded call; return values and arguments pass through unchanged.
   */
  protected abstract p0_2 delegate();

  @Override
  public void c(e1_2 reason) {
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
    return ra.i_2.c(this).d("delegate", delegate()).toString();
  }
}
