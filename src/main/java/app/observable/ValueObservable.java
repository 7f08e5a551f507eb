package app.observable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Observable that passes each subscriber to {@link #dispatchValue} and then emits the value
 * returned by {@link #computeValue} to it.
 *
 * @param <T> type of the emitted values
 */
public abstract class ValueObservable<T> extends Observable<T> {

    /**
     * dispatchValue always runs before computeValue, so each subscriber is handed to dispatchValue
     * before it receives the computed value.
     */
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        dispatchValue(observer);
        observer.onNext(computeValue());
    }

    /**
     * Returns a new observable that subscribes through {@link #dispatchValue} without emitting
     * the computed value.
     */
    public final Observable<T> asObservable() {
        // Each call builds a new instance; its subscribers go through dispatchValue only and never
        // receive computeValue's result.
        return new Subscription();
    }

    /**
     * Called with every subscriber before any value is emitted to it.
     *
     * @param observer subscriber we are able to dispatch information to.
     */
    protected abstract void dispatchValue(Observer<? super T> observer);

    /**
     * Subscribes the observer through {@link #dispatchValue} only.
     */
    private final class Subscription extends Observable<T> {
        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            ValueObservable.this.dispatchValue(observer);
        }
    }

    /**
     * Provides the value emitted to each new subscriber.
     */
    protected abstract T computeValue();

}
