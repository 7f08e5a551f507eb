/*
 * Paging source that loads notification history slices from NotificationHistoryUseCase and reports
 * progress as NotificationsState values. loadInitial and loadRange each fetch a slice by start
 * position and size and push a loading state on subscribe. On success they pass the list to the
 * paging callback and clear the pending retry; on failure they push an error and store a retry
 * that repeats the same request, which retry() later runs. The nested factory builds a fresh
 * source on every create() call and republishes it, so observers can follow the current source's
 * loadingState and call retry on it.
 */
package com.calviren.citylink.presentation.notifications;

import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.linktdomain.model.notifications.Notification;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.paging.PositionalDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Single;

import notification.NotificationHistoryUseCase;

public final class NotificationHistoryDataSource extends PositionalDataSource<Notification> {
    /**
     * Public read-only stream of loadingStateSubject with consecutive equal states dropped.
     * LoadingState and ErrorState define equals, while LoadedState keeps identity equality, so
     * every LoadedState gets through.
     */
    private final Observable<NotificationsState> loadingState;
    /**
     * PublishSubject keeps no history: a subscriber only sees states emitted after it subscribes.
     */
    private final io.reactivex.subjects.PublishSubject<NotificationsState> loadingStateSubject;
    private final NotificationHistoryUseCase notificationHistoryUseCase;
    /**
     * Repeats the last failed load. It is null before any failure and after any success, and each
     * newer failure overwrites it.
     */
    private Function0<Unit> retry;

    public final Observable<NotificationsState> getLoadingState() {
        return this.loadingState;
    }

    public NotificationHistoryDataSource(NotificationHistoryUseCase notificationHistoryUseCase) {
        Intrinsics.checkNotNullParameter(notificationHistoryUseCase, "notificationHistoryUseCase");
        this.notificationHistoryUseCase = notificationHistoryUseCase;
        io.reactivex.subjects.PublishSubject<NotificationsState> stateSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(stateSubject, "create<DataSourceState>()");
        this.loadingStateSubject = stateSubject;
        // hide() stops callers from casting back to the subject and emitting their own states.
        Observable<NotificationsState> distinctStates = this.loadingStateSubject.hide().distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctStates, "loadingStateSubject.hide().distinctUntilChanged()");
        this.loadingState = distinctStates;
    }

    // Initial load
    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<Notification> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The first load has no timeout, unlike loadRange.
        Single<List<Notification>> history = fetchHistory(params.requestedStartPosition, params.pageSize);
        final class OnInitialSubscribe extends Lambda implements Function1 {
            OnInitialSubscribe() {
                super(1);
            }

            public final void invokeBody(io.reactivex.disposables.Disposable disposable) {
                // LoadingState(true) marks the first load; loadRange emits LoadingState(false).
                loadingStateSubject.onNext(new NotificationsState.LoadingState(true));
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((io.reactivex.disposables.Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new OnInitialSubscribe();
        Single<List<Notification>> subscribedHistory = history.doOnSubscribe(o -> acceptInitialSubscribe(onSubscribe, o));
        final class OnInitialLoaded extends Lambda implements Function1 {
            public final void invokeBody(List<Notification> list) {
                io.reactivex.subjects.PublishSubject stateSubject = loadingStateSubject;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The loaded state records whether anything came back, so an empty first slice
                // emits LoadedState(false).
                boolean hasItems = !((Collection) list).isEmpty();
                stateSubject.onNext(new NotificationsState.LoadedState(hasItems));
                PositionalDataSource.LoadInitialParams initialParams = params;
                // With placeholders, the reported total is the end of the returned slice: start 0
                // with 20 items reports 20, and start 40 with 10 items reports 50.
                if (initialParams.placeholdersEnabled) {
                    PositionalDataSource.LoadInitialCallback<Notification> initialCallback = callback;
                    int position = initialParams.requestedStartPosition;
                    initialCallback.onResult(list, position, list.size() + position);
                } else {
                    callback.onResult(list, initialParams.requestedStartPosition);
                }
                // A success clears any stored retry, so a later retry() call does nothing.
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
        io.reactivex.functions.Consumer loadedConsumer = o -> acceptInitialResult(onLoaded, o);
        final class OnInitialError extends Lambda implements Function1 {
            public final void invokeBody(Throwable error) {
                loadingStateSubject.onNext(new NotificationsState.ErrorState(true, error));
                // The retry repeats this exact initial request with the same callback, so a later
                // success still completes the paging library's pending initial load.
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
        // The Disposable is not kept, and no scheduler is set here, so results arrive on whichever
        // thread the use case's Single signals on.
        subscribedHistory.subscribe(loadedConsumer, o -> acceptInitialError(onError, o));
    }

    /**
     * Passes the Rx callback value to the Kotlin function; the null check applies to the captured
     * function, not to the value.
     */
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
    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<Notification> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The 15-second timeout applies only to later slices; RxJava signals it as
        // java.util.concurrent.TimeoutException.
        Single<List<Notification>> history = fetchHistory(params.startPosition, params.loadSize).timeout(15L, TimeUnit.SECONDS);
        final class OnRangeSubscribe extends Lambda implements Function1 {
            OnRangeSubscribe() {
                super(1);
            }

            public final void invokeBody(io.reactivex.disposables.Disposable disposable) {
                // false marks a later-slice load, as opposed to the initial one.
                loadingStateSubject.onNext(new NotificationsState.LoadingState(false));
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((io.reactivex.disposables.Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new OnRangeSubscribe();
        Single<List<Notification>> subscribedHistory = history.doOnSubscribe(o -> acceptRangeSubscribe(onSubscribe, o));
        final class OnRangeLoaded extends Lambda implements Function1 {
            public final void invokeBody(List<Notification> list) {
                loadingStateSubject.onNext(new NotificationsState.LoadedState(false, 1, null));
                // Range results carry no position or total; the library places them at
                // params.startPosition.
                callback.onResult(list);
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
        io.reactivex.functions.Consumer loadedConsumer = o -> acceptRangeResult(onLoaded, o);
        final class OnRangeError extends Lambda implements Function1 {
            public final void invokeBody(Throwable error) {
                // A timeout becomes the domain TimeOutException built with the defaults for both
                // of its arguments (mask 3); every other error passes through unchanged.
                Throwable cause = error instanceof TimeoutException ? new TimeOutException(null, null, 3, null) : error;
                loadingStateSubject.onNext(new NotificationsState.ErrorState(false, cause));
                // The retry repeats this same range with the same callback.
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
        subscribedHistory.subscribe(loadedConsumer, o -> acceptRangeError(onError, o));
    }

    /**
     * Same adapter as acceptInitialSubscribe, used for the range callbacks.
     */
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
     * Passes the position and size straight to the use case, then turns each NotificationHistory
     * into its list through HistoryExtractor.
     */
    private final Single<List<Notification>> fetchHistory(int page, int pageSize) {
        Single notificationHistory = this.notificationHistoryUseCase.getNotificationHistory(page, pageSize);
        Function1 historyExtractor = HistoryExtractor.INSTANCE;
        Single historyItems = notificationHistory.map(o -> mapHistory(historyExtractor, o));
        Intrinsics.checkNotNullExpressionValue(historyItems, "notificationHistoryUseCa\u2026      .map { it.history }");
        return historyItems;
    }

    private static final List mapHistory(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(obj);
    }

    /**
     * Does nothing when no failure is pending. Otherwise it reruns the most recent failed load,
     * which clears retry if it succeeds or replaces it if it fails again.
     */
    public final void retry() {
        Function0<Unit> pendingRetry = this.retry;
        if (pendingRetry != null) {
            pendingRetry.invoke();
        }
    }

    /**
     * The paging library calls create() again after a source is invalidated. Each call builds a
     * new source and pushes it to sourceFlow.
     */
    public static final class NotificationHistoryDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Notification> {
        private final NotificationHistoryUseCase notificationHistoryUseCase;
        /**
         * BehaviorSubject replays the latest source to new subscribers, so an observer that
         * subscribes late still reaches the current source.
         */
        private final io.reactivex.subjects.BehaviorSubject<NotificationHistoryDataSource> emitterSubject;
        private final Observable<NotificationHistoryDataSource> sourceFlow;

        public final Observable<NotificationHistoryDataSource> getSourceFlow() {
            return this.sourceFlow;
        }

        public NotificationHistoryDataSourceFactory(NotificationHistoryUseCase notificationHistoryUseCase) {
            Intrinsics.checkNotNullParameter(notificationHistoryUseCase, "notificationHistoryUseCase");
            this.notificationHistoryUseCase = notificationHistoryUseCase;
            io.reactivex.subjects.BehaviorSubject<NotificationHistoryDataSource> sourceSubject = io.reactivex.subjects.BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(sourceSubject, "create()");
            this.emitterSubject = sourceSubject;
            Observable<NotificationHistoryDataSource> hiddenSubject = this.emitterSubject.hide();
            Intrinsics.checkNotNullExpressionValue(hiddenSubject, "emitterSubject.hide()");
            this.sourceFlow = hiddenSubject;
        }

        @Override
        public androidx.paging.DataSource<Integer, Notification> create() {
            NotificationHistoryDataSource notificationHistoryDataSource = new NotificationHistoryDataSource(this.notificationHistoryUseCase);
            // Emitted before returning, so sourceFlow observers already hold the source when the
            // library starts calling loadInitial on it.
            this.emitterSubject.onNext(notificationHistoryDataSource);
            return notificationHistoryDataSource;
        }
    }
}
