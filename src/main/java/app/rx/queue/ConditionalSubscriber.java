/*
 * FlowableSubscriber that adds tryOnNext, which returns a boolean for each offered item.
 */
package app.rx.queue;

import io.reactivex.FlowableSubscriber;

public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {
  boolean tryOnNext(T t);
}
