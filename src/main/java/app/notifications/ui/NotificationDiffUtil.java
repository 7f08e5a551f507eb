/*
 * Provides one shared RecyclerView DiffUtil callback for notifications, which a list adapter uses
 * to decide which rows stayed, moved or changed when a new list arrives.
 */
package app.notifications.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.calviren.lib.linktdomain.model.notifications.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDiffUtil {

    private static final DiffUtil.ItemCallback<Notification> diffCallback = new DiffUtil.ItemCallback<Notification>() {
        @Override
        public boolean areItemsTheSame(Notification oldItem, Notification newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Row identity is the timestamp in epoch milliseconds, so two different notifications
            // with an equal time are treated as the same row.
            return oldItem.getTime().getTime() == newItem.getTime().getTime();
        }

        @Override
        public boolean areContentsTheSame(Notification oldItem, Notification newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses the notification's own equals, so any difference it detects makes DiffUtil
            // report the row as changed.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<Notification> getDiffCallback() {
        return diffCallback;
    }
}
