package rx.disposables;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A disposable that keeps a single [isDisposed] state and provides a final [dispose] that sets
 * the internal flag and then calls the abstract
 * [onDispose] method. This class ensures that [onDispose] runs
 * on the main thread.
 */
public abstract class AbstractDisposable implements Disposable {

    /**
     * Set once this disposable has been disposed.
     */
    private final AtomicBoolean disposed = new AtomicBoolean();

    /**
     * Dispose the observer. After this call, [isDisposed] will
     * always return {@code true}. Only the first call has any effect.
     */
    @Override
    public final void dispose() {
        // Only one caller can win compareAndSet, so onDispose runs at most once even when dispose
        // races across threads. The flag is set first, so a dispose call from inside onDispose
        // does nothing.
        if (disposed.compareAndSet(false, true)) {
            // Looper.myLooper() is null on threads without a looper, which sends them to the
            // posting branch.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() { onDispose(); }
                });
            }
        }
    }

    /**
     * Called once to allow subclasses to perform cleanup work. This is called on the main thread.
     */
    protected abstract void onDispose();

    /**
     * Has the observer been disposed?
     */
    @Override
    public final boolean isDisposed() { return disposed.get(); }
}
