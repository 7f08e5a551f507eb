/*
 * Holds a single DiffUtil item callback for notifications that lets a paged or list adapter match
 * old and new rows and decide which ones need rebinding after an update.
 */
package app.notifications.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemDiff {

    /**
     * Kept in a static field, so every call to getDiffCallback returns this same stateless
     * instance.
     */
    private static final DiffUtil.ItemCallback<com.calviren.lib.linktdomain.model.notifications.Notification> diffCallback = new DiffUtil.ItemCallback<com.calviren.lib.linktdomain.model.notifications.Notification>() {
        @Override
        public boolean areItemsTheSame(com.calviren.lib.linktdomain.model.notifications.Notification oldItem, com.calviren.lib.linktdomain.model.notifications.Notification newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity rests only on the millisecond timestamp: two notifications created at the
            // same instant collapse into one row.
            return oldItem.getTime().getTime() == newItem.getTime().getTime();
        }

        @Override
        public boolean areContentsTheSame(com.calviren.lib.linktdomain.model.notifications.Notification oldItem, com.calviren.lib.linktdomain.model.notifications.Notification newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equality is delegated to the notification's equals, so contents differ whenever that
            // method says the objects differ.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<com.calviren.lib.linktdomain.model.notifications.Notification> getDiffCallback() {
        return diffCallback;
    }
}
