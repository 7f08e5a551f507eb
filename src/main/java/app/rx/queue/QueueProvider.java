package app.rx.queue;

import ts.i_2;

public interface QueueProvider<T> {
  /**
   * The only member is this accessor for the queue of T.
   */
  i_2<T> getQueue();
}
