package app.observable;

import lu.t_2;

import ts.r_2;
import ts.w_2;

/**
 * Observable that passes each subscriber to {@link #dispatchValue} and then emits the value
 * returned by {@link #computeValue} to it.
 *
 * @param <T> type of the emitted values
 */
public abstract class ValueObservable<T> extends r_2<T> {

    /**
     * dispatchValue always runs before computeValue, so each subscriber is handed to dispatchValue
     * before it receives the computed value.
     */
    @Override
    protected void y0(w_2<? super T> observer) {
        t_2.h(observer, "observer");
        dispatchValue(observer);
        observer.d(computeValue());
    }

    /**
     * Returns a new observable that subscribes through {@link #dispatchValue} without emitting
     * the computed value.
     */
    public final r_2<T> asObservable() {
        // Each call builds a new instance; its subscribers go through dispatchValue only and never
        // receive computeValue's result.
        return new Subscription();
    }

    /**
     * Called with every subscriber before any value is emitted to it.
     *
     * @param observer subscriber we are able to dispatch information to.
     */
    protected abstract void dispatchValue(w_2<? super T> observer);

    /**
     * Subscribes the observer through {@link #dispatchValue} only.
     */
    private final class Subscription extends r_2<T> {
        @Override
        protected void y0(w_2<? super T> observer) {
            t_2.h(observer, "observer");
            ValueObservable.this.dispatchValue(observer);
        }
    }

    /**
     * Provides the value emitted to each new subscriber.
     */
    protected abstract T computeValue();

}
