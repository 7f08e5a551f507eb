package app.rx.queue;

import ts.l_2;

public interface ConditionalSubscriber<T> extends l_2<T> {
  /**
   * Returns whether the item was accepted, so the caller learns per item.
   */
  boolean tryOnNext(T t);
}
