/*
 * Scheduler that wraps an Android main-looper scheduler but runs non-delayed work inline when the
 * caller already is the looper's thread. Each worker creates its own worker from the wrapped
 * scheduler. Non-delayed work from other threads, and all delayed work, is posted through that
 * worker, and disposal is delegated to it.
 */
package app.rx;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

/**
 * RX scheduler that ensures work in the [Runnable] block is on the main thread.
 * Work scheduled from the main thread itself runs immediately.
 */
public final class MainThreadScheduler extends Scheduler {

    private final Scheduler defaultScheduler;

    private final Thread mainThread;

    public MainThreadScheduler(Looper mainLooper) {
        super();
        this.defaultScheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(mainLooper);
        // The looper's thread is captured once and compared by identity in each worker.
        this.mainThread = mainLooper.getThread();
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new MainThreadWorker(defaultScheduler, mainThread);
    }

    private static final class MainThreadWorker extends Scheduler.Worker {

        private final Thread uiThread;

        private final Scheduler.Worker defaultWorker;

        public MainThreadWorker(Scheduler defaultScheduler, Thread uiThread) {
            super();
            this.uiThread = uiThread;
            this.defaultWorker = defaultScheduler.createWorker();
        }

        @Override
        public io.reactivex.disposables.Disposable schedule(Runnable run) {
            io.reactivex.disposables.Disposable disposable;
            // The inline branch runs synchronously in the caller; the returned empty Disposable
            // cannot cancel it, because the work has already finished.
            if (Thread.currentThread() != uiThread) {
                disposable = defaultWorker.schedule(run);
            } else {
                run.run();
                disposable = io.reactivex.disposables.Disposables.empty();
            }
            return disposable;
        }

        @Override
        public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Delayed work is always posted, even from the main thread, so a zero delay still runs
            // later rather than inline.
            return defaultWorker.schedule(run, delay, unit);
        }

        @Override
        public void dispose() {
            // Disposing affects only work posted to the wrapped worker; inline work has already
            // completed.
            defaultWorker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return defaultWorker.isDisposed();
        }
    }
}
