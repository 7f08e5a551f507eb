package app.rx;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import ts.x_2;

/**
 * RX scheduler that ensures work in the [Runnable] block is on the main thread.
 * Work scheduled from the main thread itself runs immediately.
 */
public final class MainThreadScheduler extends x_2 {

    private final x_2 defaultScheduler;

    private final Thread mainThread;

    public MainThreadScheduler(Looper mainLooper) {
        super();
        this.defaultScheduler = ws.a_2.a(mainLooper);
        // Captured once. The check in b compares threads by identity.
        this.mainThread = mainLooper.getThread();
    }

    @Override
    public x_2.c_2 a() {
        return new MainThreadWorker(defaultScheduler, mainThread);
    }

    private static final class MainThreadWorker extends x_2.c_2 {

        private final Thread uiThread;

        private final x_2.c_2 defaultWorker;

        public MainThreadWorker(x_2 defaultScheduler, Thread uiThread) {
            super();
            this.uiThread = uiThread;
            this.defaultWorker = defaultScheduler.a();
        }

        @Override
        public xs.b_2 b(Runnable run) {
            xs.b_2 disposable;
            // Off the UI thread, work goes to the default worker. On it, run finishes before b
            // returns, so the returned disposable cannot cancel it.
            if (Thread.currentThread() != uiThread) {
                disposable = defaultWorker.b(run);
            } else {
                run.run();
                disposable = xs.c_2.a();
            }
            return disposable;
        }

        @Override
        public xs.b_2 c(Runnable run, long delay, TimeUnit unit) {
            // Delayed work always goes through the default worker, even from the UI thread, so it
            // never runs inline.
            return defaultWorker.c(run, delay, unit);
        }

        @Override
        public void dispose() {
            // Disposing affects only work queued on defaultWorker, because inline runs have
            // already completed.
            defaultWorker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return defaultWorker.isDisposed();
        }
    }
}
