/*
 * Repeats a failed initial load. It keeps the data source together with the exact params and
 * callback of that first request, and invoking it calls loadInitial again, so the paging library's
 * pending initial callback can still be completed.
 */
package com.calviren.citylink.presentation.notifications;

import com.calviren.lib.linktdomain.model.notifications.Notification;

import androidx.paging.PositionalDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadInitialRetry extends Lambda<Unit> implements Function0<Unit> {
    final PositionalDataSource.LoadInitialCallback<Notification> callback;
    final PositionalDataSource.LoadInitialParams params;
    final NotificationHistoryDataSource dataSource;

    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    LoadInitialRetry(NotificationHistoryDataSource notificationHistoryDataSource, PositionalDataSource.LoadInitialParams initialParams, PositionalDataSource.LoadInitialCallback<Notification> initialCallback) {
        super(0);
        this.dataSource = notificationHistoryDataSource;
        this.params = initialParams;
        this.callback = initialCallback;
    }

    /**
     * Reached through invoke when NotificationHistoryDataSource.retry runs the stored action; a
     * success clears the stored retry again.
     */
    public final void invokeBody() {
        this.dataSource.loadInitial(this.params, this.callback);
    }
}
