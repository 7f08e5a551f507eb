package app.rx.queue;

import ts.r_2;

public interface SingleProvider<T> {
  /**
   * The only member is this accessor for the single of T.
   */
  r_2<T> getSingle();
}
