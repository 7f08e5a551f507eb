/*
 * LiveData that hands each set value to at most one observer callback. setValue raises a shared
 * flag, and the first wrapped observer to run clears it atomically and forwards the value.
 */
package ui2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean handled = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasObservers()) {
            timber.log.Timber.w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // Any other observer, or one that re-subscribes and receives the stored value
                // again, finds the flag already false and is skipped.
                if (SingleEventLiveData.this.handled.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue, so the dispatch that call triggers sees it
        // set.
        this.handled.set(true);
        super.setValue(t);
    }
}
