/*
 * Supplies an Observable of T through its single getter, getSingle.
 */
package app.rx.queue;

import io.reactivex.Observable;

public interface SingleProvider<T> {
  Observable<T> getSingle();
}
