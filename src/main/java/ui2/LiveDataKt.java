/*
 * Registers lifecycle-bound LiveData observers that skip null values. The callback is wrapped in a
 * Function1 that drops nulls, and ObserverWrapper adapts that to a LiveData Observer. Both public
 * methods take this same path.
 */
package ui2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LiveDataKt {
    public static final <T> void observeOnce(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        // Forwards only non-null values to the callback.
        final class NonNullHandler extends Lambda implements Function1 {
            NonNullHandler() {
                super(1);
            }

            public final void handleChange(T t) {
                if (t != null) {
                    onChanged.invoke(t);
                }
            }

            @Override
            public Object invoke(Object value) {
                // Kotlin's Function1 must return a value, so Unit.INSTANCE is returned after
                // handling.
                handleChange((T) value);
                return Unit.INSTANCE;
            }
        }
        NonNullHandler handler = new NonNullHandler();
        // Each call adds a separate observer. LiveData delivers values while the owner is at least
        // STARTED and removes the observer when the owner is destroyed.
        liveData.observe(owner, new ObserverWrapper(handler));
    }

    /**
     * Observes for the owner's lifecycle, passing every non-null value to onChanged.
     */
    public static final <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChanged) {
        observeOnce(liveData, owner, onChanged);
    }
}
