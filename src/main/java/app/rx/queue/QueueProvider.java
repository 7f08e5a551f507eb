/*
 * Supplies a Maybe of T through its single getter, getQueue.
 */
package app.rx.queue;

import io.reactivex.Maybe;

public interface QueueProvider<T> {
  Maybe<T> getQueue();
}
