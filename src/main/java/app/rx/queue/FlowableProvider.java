/*
 * Supplies a Flowable of T through its single getter, getFlowable.
 */
package app.rx.queue;

import io.reactivex.Flowable;

public interface FlowableProvider<T> {
  Flowable<T> getFlowable();
}
