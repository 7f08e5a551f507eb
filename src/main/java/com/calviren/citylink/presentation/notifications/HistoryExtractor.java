/*
 * Maps a NotificationHistory to its list of notifications, and serves as the Single.map step in
 * NotificationHistoryDataSource.fetchHistory.
 */
package com.calviren.citylink.presentation.notifications;

import com.calviren.lib.linktdomain.model.notifications.Notification;
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HistoryExtractor extends Lambda<List<? extends Notification>> implements Function1<NotificationHistory, List<? extends Notification>> {
    /**
     * A single shared instance with no state, reused by every fetchHistory call.
     */
    public static final HistoryExtractor INSTANCE = new HistoryExtractor();

    HistoryExtractor() {
        super(1);
    }

    @Override
    public final List<Notification> invoke(NotificationHistory it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getHistory();
    }
}
