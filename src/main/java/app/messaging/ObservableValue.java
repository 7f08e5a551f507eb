/*
 * Holds a single value and notifies data-binding callbacks whenever it is set.
 */
package app.messaging;

import androidx.databinding.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class ObservableValue<T> extends androidx.databinding.BaseObservable {
    private T current;

    /**
     * notifyChange fires every registered callback on each call, even when the new value equals
     * the old one.
     */
    public void setValue(T t) {
        this.current = t;
        notifyChange();
    }

    /**
     * The action does not run on registration, only after later setValue calls. It reads the field
     * when the callback fires, so it sees the latest value.
     */
    public final void observe(final Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                action.invoke(ObservableValue.this.current);
            }
        });
    }

    public T getValue() {
        return this.current;
    }

    /**
     * Same as observe: the action runs with the held value each time a value is set.
     */
    public final void subscribe(final Function1<? super T, Unit> action) {
        observe(action);
    }
}
