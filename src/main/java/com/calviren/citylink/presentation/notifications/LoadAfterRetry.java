/*
 * Repeats a failed range load. It keeps the data source together with the exact params and
 * callback of the failed request, and invoking it calls loadRange again with them, so the paging
 * library's pending callback can still be answered.
 */
package com.calviren.citylink.presentation.notifications;

import com.calviren.lib.linktdomain.model.notifications.Notification;

import androidx.paging.PositionalDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadAfterRetry extends Lambda<Unit> implements Function0<Unit> {
    final PositionalDataSource.LoadRangeCallback<Notification> callback;
    final PositionalDataSource.LoadRangeParams params;
    final NotificationHistoryDataSource dataSource;

    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    LoadAfterRetry(NotificationHistoryDataSource notificationHistoryDataSource, PositionalDataSource.LoadRangeParams rangeParams, PositionalDataSource.LoadRangeCallback<Notification> rangeCallback) {
        super(0);
        this.dataSource = notificationHistoryDataSource;
        this.params = rangeParams;
        this.callback = rangeCallback;
    }

    /**
     * Reached through invoke when NotificationHistoryDataSource.retry runs the stored action; if
     * this attempt fails too, a new instance replaces it.
     */
    public final void invokeBody() {
        this.dataSource.loadRange(this.params, this.callback);
    }
}
