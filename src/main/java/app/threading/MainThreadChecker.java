package app.threading;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposables;

/**
 * A checker for the main (UI) thread.
 * <p>
 * Off the main thread the observer is handed a disposable and then an {@link IllegalStateException}.
 * </p>
 */
public final class MainThreadChecker
{
    /**
     * Returns true on the main thread and leaves the observer untouched. Otherwise it fails the
     * observer and returns false.
     */
    public static final boolean checkMainThread(Observer<?> observer)
    {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Looper.myLooper() is null on a thread without a looper, so such a thread counts as off
        // the main thread.
        if (Intrinsics.areEqual(myLooper, mainLooper))
        {
            return true;
        }

        // The disposable is handed over before onError, in the order the class comment states.
        observer.onSubscribe(Disposables.disposed());
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
        observer.onError(
                new IllegalStateException("Expected to be called on the main thread but was " + currentThread.getName()));
        return false;
    }
}
