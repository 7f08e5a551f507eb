// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions), not served by any registry.
package com.salesforce.marketingcloud.notifications;

public class NotificationCustomizationOptions {
    private final int smallIconResId;

    private NotificationCustomizationOptions(int smallIconResId) {
        this.smallIconResId = smallIconResId;
    }

    /** Options for notifications shown with the given small icon drawable. */
    public static NotificationCustomizationOptions create(int smallIconResId) {
        return new NotificationCustomizationOptions(smallIconResId);
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }
}
