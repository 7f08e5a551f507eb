/*
 * Four notification channel kinds, each carrying the id that NotificationChannels uses to create
 * the channel and to look it up.
 */
package app.common2;

public enum NotificationChannelType {
    GENERAL("general"),
    IMPORTANT("important"),
    ACCOUNT_SIGN_UP("sign up"),
    PAYMENT("payment");

    private final String channelId;

    private NotificationChannelType(String channelId) {
        this.channelId = channelId;
    }

    public final String getChannelId() {
        return this.channelId;
    }
}
