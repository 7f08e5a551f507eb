package com.calviren.citylink.presentation.notifications;

import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.linktdomain.model.notifications.Notification;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ts.r_2;
import ts.y_2;

import notification.NotificationHistoryUseCase;

/**
 * Paged source of notification history. It publishes load progress on loadingState and keeps the
 * last failed load as retry.
 */
public final class NotificationHistoryDataSource extends j_2<Notification> {
    private final r_2<NotificationsState> loadingState;
    private final wt.b_2<NotificationsState> loadingStateSubject;
    private final NotificationHistoryUseCase notificationHistoryUseCase;
    private Function0<Unit> retry;

    public final r_2<NotificationsState> getLoadingState() {
        return this.loadingState;
    }

    public NotificationHistoryDataSource(NotificationHistoryUseCase notificationHistoryUseCase) {
        Intrinsics.checkNotNullParameter(notificationHistoryUseCase, "notificationHistoryUseCase");
        this.notificationHistoryUseCase = notificationHistoryUseCase;
        wt.b_2<NotificationsState> stateSubject = wt.b_2.L0();
        Intrinsics.checkNotNullExpressionValue(stateSubject, "create<DataSourceState>()");
        this.loadingStateSubject = stateSubject;
        // hide() keeps callers from pushing states. distinctUntilChanged drops back-to-back equal
        // states, which affects only Loading and Error, because LoadedState never compares equal.
        r_2<NotificationsState> distinctStates = this.loadingStateSubject.a0().E();
        Intrinsics.checkNotNullExpressionValue(distinctStates, "loadingStateSubject.hide().distinctUntilChanged()");
        this.loadingState = distinctStates;
    }

    // Initial load
    @Override
    public void g(j_2.d_2 params, j_2.b_2<Notification> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // params.a is passed as page and params.c as pageSize.
        y_2<List<Notification>> history = fetchHistory(params.a, params.c);
        final class OnInitialSubscribe extends Lambda implements Function1 {
            OnInitialSubscribe() {
                super(1);
            }

            public final void invokeBody(xs.b_2 disposable) {
                // Emitted on subscription, before any result arrives.
                loadingStateSubject.d(new NotificationsState.LoadingState(true));
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((xs.b_2) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new OnInitialSubscribe();
        y_2<List<Notification>> subscribedHistory = history.p(o -> acceptInitialSubscribe(onSubscribe, o));
        final class OnInitialLoaded extends Lambda implements Function1 {
            public final void invokeBody(List<Notification> list) {
                wt.b_2 stateSubject = loadingStateSubject;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // For the initial load, isInitial carries whether the page had items. An empty
                // list gives LoadedState(false).
                boolean hasItems = !((Collection) list).isEmpty();
                stateSubject.d(new NotificationsState.LoadedState(hasItems));
                j_2.d_2 initialParams = params;
                if (initialParams.d) {
                    j_2.b_2<Notification> initialCallback = callback;
                    int position = initialParams.a;
                    // For example, position 0 with 20 items passes 0 and 20.
                    initialCallback.b(list, position, list.size() + position);
                } else {
                    callback.a(list, initialParams.a);
                }
                // Clearing retry on success makes a later retry() call a no-op.
                retry = null;
            }

            OnInitialLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new OnInitialLoaded();
        at.e_2 loadedConsumer = o -> acceptInitialResult(onLoaded, o);
        final class OnInitialError extends Lambda implements Function1 {
            public final void invokeBody(Throwable error) {
                loadingStateSubject.d(new NotificationsState.ErrorState(true, error));
                // Captures the same params and callback, so retry() repeats the identical initial
                // load.
                retry = new LoadInitialRetry(NotificationHistoryDataSource.this, params, callback);
            }

            OnInitialError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnInitialError();
        subscribedHistory.L(loadedConsumer, o -> acceptInitialError(onError, o));
    }

    private static final void acceptInitialSubscribe(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptInitialResult(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptInitialError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    // Loads the range following the already loaded items
    @Override
    public void h(j_2.g_2 params, j_2.e_2<Notification> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // params.a is passed as page and params.b as pageSize.
        y_2<List<Notification>> history = fetchHistory(params.a, params.b).O(15L, TimeUnit.SECONDS);
        final class OnRangeSubscribe extends Lambda implements Function1 {
            OnRangeSubscribe() {
                super(1);
            }

            public final void invokeBody(xs.b_2 disposable) {
                loadingStateSubject.d(new NotificationsState.LoadingState(false));
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((xs.b_2) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new OnRangeSubscribe();
        y_2<List<Notification>> subscribedHistory = history.p(o -> acceptRangeSubscribe(onSubscribe, o));
        final class OnRangeLoaded extends Lambda implements Function1 {
            public final void invokeBody(List<Notification> list) {
                // Bit 1 overrides the false argument, so this emits LoadedState with isInitial
                // true.
                loadingStateSubject.d(new NotificationsState.LoadedState(false, 1, null));
                callback.a(list);
                retry = null;
            }

            OnRangeLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new OnRangeLoaded();
        at.e_2 loadedConsumer = o -> acceptRangeResult(onLoaded, o);
        final class OnRangeError extends Lambda implements Function1 {
            public final void invokeBody(Throwable error) {
                // The timeout raises java.util.concurrent.TimeoutException, which is replaced by
                // the domain TimeOutException. Any other error is passed on unchanged.
                Throwable cause = error instanceof TimeoutException ? new TimeOutException(null, null, 3, null) : error;
                loadingStateSubject.d(new NotificationsState.ErrorState(false, cause));
                // Re-runs h with the same params and callback, timeout included.
                retry = new LoadAfterRetry(NotificationHistoryDataSource.this, params, callback);
            }

            OnRangeError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnRangeError();
        subscribedHistory.L(loadedConsumer, o -> acceptRangeError(onError, o));
    }

    private static final void acceptRangeSubscribe(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptRangeResult(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptRangeError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Unwraps each NotificationHistory response to its list of notifications.
     */
    private final y_2<List<Notification>> fetchHistory(int page, int pageSize) {
        y_2 notificationHistory = this.notificationHistoryUseCase.getNotificationHistory(page, pageSize);
        Function1 historyExtractor = HistoryExtractor.INSTANCE;
        y_2 historyItems = notificationHistory.A(o -> mapHistory(historyExtractor, o));
        Intrinsics.checkNotNullExpressionValue(historyItems, "notificationHistoryUseCa\u2026      .map { it.history }");
        return historyItems;
    }

    private static final List mapHistory(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(obj);
    }

    /**
     * Does nothing when no load has failed, or after a later success. A retry that fails again
     * replaces retry with a fresh closure.
     */
    public final void retry() {
        Function0<Unit> function0 = this.retry;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Each a() call builds a fresh source and emits it on sourceFlow. Observers can then switch to
     * the loadingState of the current source.
     */
    public static final class NotificationHistoryDataSourceFactory extends k4.d_2.a_2<Integer, Notification> {
        private final NotificationHistoryUseCase notificationHistoryUseCase;
        private final wt.a_2<NotificationHistoryDataSource> emitterSubject;
        private final r_2<NotificationHistoryDataSource> sourceFlow;

        public final r_2<NotificationHistoryDataSource> getSourceFlow() {
            return this.sourceFlow;
        }

        public NotificationHistoryDataSourceFactory(NotificationHistoryUseCase notificationHistoryUseCase) {
            Intrinsics.checkNotNullParameter(notificationHistoryUseCase, "notificationHistoryUseCase");
            this.notificationHistoryUseCase = notificationHistoryUseCase;
            wt.a_2<NotificationHistoryDataSource> sourceSubject = wt.a_2.L0();
            Intrinsics.checkNotNullExpressionValue(sourceSubject, "create()");
            this.emitterSubject = sourceSubject;
            r_2<NotificationHistoryDataSource> hiddenSubject = this.emitterSubject.a0();
            Intrinsics.checkNotNullExpressionValue(hiddenSubject, "emitterSubject.hide()");
            this.sourceFlow = hiddenSubject;
        }

        @Override
        public k4.d_2<Integer, Notification> a() {
            NotificationHistoryDataSource notificationHistoryDataSource = new NotificationHistoryDataSource(this.notificationHistoryUseCase);
            this.emitterSubject.d(notificationHistoryDataSource);
            return notificationHistoryDataSource;
        }
    }
}
