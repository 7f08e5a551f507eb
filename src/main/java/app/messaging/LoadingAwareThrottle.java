package app.messaging;

import app.rx.queue.j_2;

import java.time.Clock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import ku.l_2;

import lu.t_2;

import mt.c_2;

import ts.r_2;
import ts.u_2;
import ts.w_2;
import ts.x_2;

import xs.b_2;

import ys.a_2;

/**
 * Holds back loading events for loadingDelayMillis and drops them if content arrives meanwhile;
 * an emitted loading event stays for at least throttleMillis before the next content event.
 */
final class LoadingAwareThrottle<T> extends r_2<T> {

    private final u_2<T> source;
    private final l_2<T, Boolean> loadingPredicate;
    private final long loadingDelayMillis;
    private final long throttleMillis;
    private final x_2 scheduler;
    private final Clock clock;

    public LoadingAwareThrottle(
            u_2<T> source,
            l_2<? super T, Boolean> loadingPredicate,
            long loadingDelayMillis,
            long throttleMillis,
            x_2 scheduler,
            Clock clock) {
        t_2.g(source, "source");
        t_2.g(loadingPredicate, "loadingPredicate");
        t_2.g(scheduler, "scheduler");
        t_2.g(clock, "clock");
        this.source = source;
        this.loadingPredicate = (l_2<T, Boolean>) loadingPredicate;
        this.loadingDelayMillis = loadingDelayMillis;
        this.throttleMillis = throttleMillis;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /**
     * Each subscription gets its own ThrottleSubscriber, so queue and timing state are never
     * shared between subscribers.
     */
    @Override
    protected void y0(w_2<? super T> s) {
        t_2.g(s, "s");
        u_2<T> observableSource = this.source;
        observableSource.b(new ThrottleSubscriber<>(s, this.loadingPredicate, this.loadingDelayMillis, this.throttleMillis, this.scheduler.a(), this.clock));
    }

    public static final class ThrottleSubscriber<T> implements w_2<T>, b_2 {
        private final w_2<? super T> downstream;
        private final l_2<T, Boolean> loadingPredicate;
        private final long loadingDelayMillis;
        private final long throttleMillis;
        private final x_2.c_2 worker;
        private final Clock clock;

        /**
         * Items waiting for a scheduled DrainTask. A loading event is enqueued only into an empty
         * queue, so if present it is always at the head.
         */
        private final c_2<T> queue;
        private final AtomicReference<Throwable> pendingError;
        private final AtomicBoolean completePending;
        private final AtomicBoolean cancelled;
        /**
         * Time of the last emitted loading event. 0 means none is waiting out its minimum display
         * time.
         */
        private final AtomicLong lastEmitMillis;

        private b_2 upstream;

        public ThrottleSubscriber(
                w_2<? super T> actual,
                l_2<? super T, Boolean> loadingPredicate,
                long loadingDelayMillis,
                long throttleMillis,
                x_2.c_2 w,
                Clock clock) {
            t_2.g(actual, "actual");
            t_2.g(loadingPredicate, "loadingPredicate");
            t_2.g(w, "w");
            t_2.g(clock, "clock");
            this.downstream = actual;
            this.loadingPredicate = (l_2<T, Boolean>) loadingPredicate;
            this.loadingDelayMillis = loadingDelayMillis;
            this.throttleMillis = throttleMillis;
            this.worker = w;
            this.clock = clock;

            this.queue = new c_2<T>(12);
            this.pendingError = new AtomicReference<Throwable>(null);
            this.completePending = new AtomicBoolean(false);
            this.cancelled = new AtomicBoolean(false);
            this.lastEmitMillis = new AtomicLong(0L);
        }

        private final void completeDownstream() {
            try {
                this.downstream.a();
            } finally {
                dispose();
            }
        }

        private final void errorDownstream(Throwable throwable) {
            try {
                this.downstream.onError(throwable);
            } finally {
                dispose();
            }
        }

        /**
         * A failing poll disposes, clears the queue and errors downstream, then returns null as if
         * the queue were empty.
         */
        private final T pollQueue(j_2<T> source) {
            try {
                T item = source.poll();
                return item;
            } catch (Throwable error) {
                a_2.b(error);
                dispose();
                this.queue.clear();
                this.downstream.onError(error);
                return null;
            }
        }

        /**
         * Completion waits behind queued items, and the drain task completes downstream once the
         * queue is empty.
         */
        @Override
        public void a() {
            if (this.queue.isEmpty()) {
                completeDownstream();
            } else {
                this.completePending.set(true);
            }
        }

        @Override
        public void c(b_2 disposable) {
            t_2.g(disposable, "d");
            if (bt.c_2.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.c(this);
            }
        }

        @Override
        public void d(T t) {
            // A loading event starts a delay only when nothing is queued. If items are already
            // waiting, it is dropped.
            if (this.loadingPredicate.invoke(t).booleanValue()) {
                if (this.queue.isEmpty()) {
                    this.queue.offer(t);
                    this.worker.c(new DrainTask(), this.loadingDelayMillis, TimeUnit.MILLISECONDS);
                    return;
                }
            } else if (!this.queue.isEmpty()) {
                this.queue.offer(t);
                return;
            } else if (this.lastEmitMillis.get() == 0) {
                this.downstream.d(t);
                return;
            } else {
                // Resetting to 0 lets later content pass straight through. With throttleMillis
                // 1000, a loading event emitted at 5000 and content at 5300, the content waits 700
                // ms. Content at 6200 gives -200, clamped to 0.
                long lastEmit = this.lastEmitMillis.getAndSet(0L);
                this.queue.offer(t);
                long delay = this.throttleMillis - (this.clock.millis() - lastEmit);
                this.worker.c(new DrainTask(), Math.max(delay, 0L), TimeUnit.MILLISECONDS);
            }
        }

        /**
         * Sets cancelled first, so a pending DrainTask clears the queue instead of emitting.
         */
        @Override
        public void dispose() {
            this.cancelled.set(true);
            b_2 disposable = this.upstream;
            if (disposable != null) {
                disposable.dispose();
            }
            this.worker.dispose();
        }

        /**
         * Like completion, an error that arrives while items are queued is deferred until they are
         * drained.
         */
        @Override
        public void onError(Throwable e) {
            t_2.g(e, "e");
            if (this.queue.isEmpty()) {
                errorDownstream(e);
            } else {
                this.pendingError.set(e);
            }
        }

        /**
         * Reflects worker.isDisposed() only, not the cancelled flag.
         */
        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }

        private final class DrainTask implements Runnable {
            public DrainTask() {
            }

            @Override
            public void run() {
                while (true) {
                    if (ThrottleSubscriber.this.cancelled.get()) {
                        ThrottleSubscriber.this.queue.clear();
                        return;
                    }
                    T item = ThrottleSubscriber.this.pollQueue(ThrottleSubscriber.this.queue);
                    if (item == null) {
                        // Completion is checked before a pending error, so if both are set only
                        // completion is signalled.
                        if (ThrottleSubscriber.this.completePending.get()) {
                            ThrottleSubscriber.this.completeDownstream();
                        } else {
                            Throwable error = (Throwable) ThrottleSubscriber.this.pendingError.get();
                            if (error != null) {
                                ThrottleSubscriber.this.errorDownstream(error);
                            }
                        }
                        return;
                    }
                    l_2 function1 = ThrottleSubscriber.this.loadingPredicate;
                    t_2.d(item);
                    Object next = function1.invoke(item);
                    // A loading item that reaches here has outlasted loadingDelayMillis. Recording
                    // its emit time makes the next content wait out throttleMillis.
                    if (((Boolean) next).booleanValue()) {
                        T queued = ThrottleSubscriber.this.queue.l();
                        boolean loadingQueued = true;
                        // When queued is content, the loading item is dropped and the loop goes on
                        // to emit that content, leaving lastEmitMillis unchanged.
                        if (queued == null || !((Boolean) ThrottleSubscriber.this.loadingPredicate.invoke(queued)).booleanValue()) {
                            loadingQueued = false;
                        }
                        if (!loadingQueued) {
                            // A loading event is only emitted when no content event is already waiting.
                            if (queued == null) {
                                ThrottleSubscriber.this.lastEmitMillis.set(ThrottleSubscriber.this.clock.millis());
                                ThrottleSubscriber.this.downstream.d(item);
                            }
                        } else {
                            // Two loading events in the queue contradict d, which enqueues loading
                            // only into an empty queue.
                            throw new IllegalStateException("loading events must not be enqueued while waiting for content event!".toString());
                        }
                    } else {
                        // Content drained here does not update lastEmitMillis.
                        ThrottleSubscriber.this.downstream.d(item);
                    }
                }
            }
        }
    }
}
