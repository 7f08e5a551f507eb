/*
 * Delays loading events from a source stream so that brief loading phases are never shown, and
 * keeps a shown loading event visible for a minimum time. Each subscriber gets a
 * ThrottleSubscriber with its own worker. onNext decides per item whether to pass it on at once or
 * queue it and schedule a DrainTask. The drain empties the queue on the worker and drops a loading
 * event that has content queued behind it. Completion and errors that arrive while items are
 * queued are held and delivered after the drain. The drain records when it shows a loading event,
 * and the next content event reads that time to compute its own delay.
 */
package app.messaging;

import io.reactivex.internal.fuseable.SimpleQueue;

import java.time.Clock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Holds back loading events for loadingDelayMillis and drops them if content arrives meanwhile;
 * an emitted loading event stays for at least throttleMillis before the next content event.
 */
final class LoadingAwareThrottle<T> extends Observable<T> {

    private final ObservableSource<T> source;
    /**
     * Tells loading events apart from content events.
     */
    private final Function1<T, Boolean> loadingPredicate;
    private final long loadingDelayMillis;
    private final long throttleMillis;
    private final Scheduler scheduler;
    private final Clock clock;

    public LoadingAwareThrottle(
            ObservableSource<T> source,
            Function1<? super T, Boolean> loadingPredicate,
            long loadingDelayMillis,
            long throttleMillis,
            Scheduler scheduler,
            Clock clock) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(loadingPredicate, "loadingPredicate");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.source = source;
        this.loadingPredicate = (Function1<T, Boolean>) loadingPredicate;
        this.loadingDelayMillis = loadingDelayMillis;
        this.throttleMillis = throttleMillis;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    @Override
    protected void subscribeActual(Observer<? super T> s) {
        Intrinsics.checkNotNullParameter(s, "s");
        ObservableSource<T> observableSource = this.source;
        // A new worker per subscription, so each subscriber's delayed drains run and are disposed
        // independently.
        observableSource.subscribe(new ThrottleSubscriber<>(s, this.loadingPredicate, this.loadingDelayMillis, this.throttleMillis, this.scheduler.createWorker(), this.clock));
    }

    public static final class ThrottleSubscriber<T> implements Observer<T>, Disposable {
        private final Observer<? super T> downstream;
        private final Function1<T, Boolean> loadingPredicate;
        private final long loadingDelayMillis;
        private final long throttleMillis;
        private final Scheduler.Worker worker;
        private final Clock clock;

        /**
         * Items waiting for a scheduled drain; a loading event only enters when the queue is
         * empty, so it always sits at the head. The linked array queue grows instead of rejecting
         * offers.
         */
        private final SpscLinkedArrayQueue<T> queue;
        private final AtomicReference<Throwable> pendingError;
        private final AtomicBoolean completePending;
        private final AtomicBoolean cancelled;
        /**
         * Clock time of the last loading event the drain emitted, or 0 when no throttle applies;
         * the next content event reads and resets it.
         */
        private final AtomicLong lastEmitMillis;

        private Disposable upstream;

        public ThrottleSubscriber(
                Observer<? super T> actual,
                Function1<? super T, Boolean> loadingPredicate,
                long loadingDelayMillis,
                long throttleMillis,
                Scheduler.Worker w,
                Clock clock) {
            Intrinsics.checkNotNullParameter(actual, "actual");
            Intrinsics.checkNotNullParameter(loadingPredicate, "loadingPredicate");
            Intrinsics.checkNotNullParameter(w, "w");
            Intrinsics.checkNotNullParameter(clock, "clock");
            this.downstream = actual;
            this.loadingPredicate = (Function1<T, Boolean>) loadingPredicate;
            this.loadingDelayMillis = loadingDelayMillis;
            this.throttleMillis = throttleMillis;
            this.worker = w;
            this.clock = clock;

            this.queue = new SpscLinkedArrayQueue<T>(12);
            this.pendingError = new AtomicReference<Throwable>(null);
            this.completePending = new AtomicBoolean(false);
            this.cancelled = new AtomicBoolean(false);
            this.lastEmitMillis = new AtomicLong(0L);
        }

        /**
         * Disposing in finally releases upstream and worker even if the downstream onComplete
         * throws; errorDownstream does the same for errors.
         */
        private final void completeDownstream() {
            try {
                this.downstream.onComplete();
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
         * Returns the head of the queue, or null when it is empty. A failing poll is reported to
         * RxJavaPlugins, the subscription is torn down and the error goes downstream; null is
         * returned so the drain loop stops.
         */
        private final T pollQueue(SimpleQueue<T> source) {
            try {
                T item = source.poll();
                return item;
            } catch (Throwable error) {
                RxJavaPlugins.onError(error);
                dispose();
                this.queue.clear();
                this.downstream.onError(error);
                return null;
            }
        }

        @Override
        public void onComplete() {
            // With items still queued, completion waits so those items are delivered first; the
            // drain signals it once the queue is empty.
            if (this.queue.isEmpty()) {
                completeDownstream();
            } else {
                this.completePending.set(true);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "d");
            if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        /**
         * Synchronized together with DrainTask.run, so offers and polls on the single-producer
         * single-consumer queue never overlap.
         */
        @Override
        public synchronized void onNext(T t) {
            // Loading event with an empty queue: queue it and drain after loadingDelayMillis.
            // Content arriving in that window queues behind it and makes the drain drop it. A
            // loading event arriving while the queue holds items matches no branch and is dropped.
            if (this.loadingPredicate.invoke(t).booleanValue()) {
                if (this.queue.isEmpty()) {
                    this.queue.offer(t);
                    this.worker.schedule(new DrainTask(), this.loadingDelayMillis, TimeUnit.MILLISECONDS);
                    return;
                }
            } else if (!this.queue.isEmpty()) {
                this.queue.offer(t);
                return;
            } else if (this.lastEmitMillis.get() == 0) {
                this.downstream.onNext(t);
                return;
            } else {
                // A loading event was shown, so reset the timestamp and hold the content until
                // that event has been visible for throttleMillis. Example: with a throttle of
                // 1000, loading emitted at 5000 and content at 5300 give a delay of 1000 - 300 =
                // 700 ms; content at 6500 gives -500, clamped to 0.
                long lastEmit = this.lastEmitMillis.getAndSet(0L);
                this.queue.offer(t);
                long delay = this.throttleMillis - (this.clock.millis() - lastEmit);
                this.worker.schedule(new DrainTask(), Math.max(delay, 0L), TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public void dispose() {
            this.cancelled.set(true);
            Disposable disposable = this.upstream;
            if (disposable != null) {
                disposable.dispose();
            }
            this.worker.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            if (this.queue.isEmpty()) {
                errorDownstream(e);
            } else {
                this.pendingError.set(e);
            }
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state; dispose disposes the worker along with the upstream.
            return this.worker.isDisposed();
        }

        private final class DrainTask implements Runnable {
            public DrainTask() {
            }

            @Override
            public void run() {
                synchronized (ThrottleSubscriber.this) {
                // Loops until the queue is empty, emitting content as it goes and checking for
                // cancellation before each item.
                while (true) {
                    // After dispose, queued items are discarded instead of delivered.
                    if (ThrottleSubscriber.this.cancelled.get()) {
                        ThrottleSubscriber.this.queue.clear();
                        return;
                    }
                    T item = ThrottleSubscriber.this.pollQueue(ThrottleSubscriber.this.queue);
                    if (item == null) {
                        // Queue drained: a held completion takes precedence over a held error.
                        if (ThrottleSubscriber.this.completePending.get()) {
                            ThrottleSubscriber.this.completeDownstream();
                        } else {
                            Throwable error = ThrottleSubscriber.this.pendingError.get();
                            if (error != null) {
                                ThrottleSubscriber.this.errorDownstream(error);
                            }
                        }
                        return;
                    }
                    Intrinsics.checkNotNull(item);
                    Object next = ThrottleSubscriber.this.loadingPredicate.invoke(item);
                    if (((Boolean) next).booleanValue()) {
                        // Peeks at the following item to decide whether this loading event is
                        // still worth showing.
                        T queued = ThrottleSubscriber.this.queue.peek();
                        boolean loadingQueued = true;
                        if (queued == null || !ThrottleSubscriber.this.loadingPredicate.invoke(queued).booleanValue()) {
                            loadingQueued = false;
                        }
                        if (!loadingQueued) {
                            // A loading event is only emitted when no content event is already waiting.
                            if (queued == null) {
                                // Recording the emit time makes the next content event wait out
                                // throttleMillis.
                                ThrottleSubscriber.this.lastEmitMillis.set(ThrottleSubscriber.this.clock.millis());
                                ThrottleSubscriber.this.downstream.onNext(item);
                            }
                        } else {
                            // onNext never creates two adjacent loading events, because it only
                            // enqueues a loading event into an empty queue.
                            throw new IllegalStateException("loading events must not be enqueued while waiting for content event!".toString());
                        }
                    } else {
                        ThrottleSubscriber.this.downstream.onNext(item);
                    }
                }
                }
            }
        }
    }
}
