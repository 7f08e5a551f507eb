package app.balance;

import com.calviren.citylink.presentation.balance.NotificationBadgeFragment;

/** The fragment component's members injector for NotificationBadgeFragment; ComponentFragmentV2 calls it on attach. */
public interface NotificationBadgeComponent {
    void inject(NotificationBadgeFragment notificationBadgeFragment);
}
