/*
 * Immutable pair reporting whether a notification registration is new and the subscriber key it
 * carries; both values are set once and only read afterward.
 */
package com.calviren.citylink.domain.model.notification;

public final class NotificationRegistrationStatus {
    private final String subscriberKey;
    private final boolean isNewRegistration;

    /**
     * Takes the flag first and the key second, the reverse of the field order.
     */
    public NotificationRegistrationStatus(boolean isNewRegistration, String subscriberKey) {
        this.isNewRegistration = isNewRegistration;
        this.subscriberKey = subscriberKey;
    }

    public final boolean isNewRegistration() {
        return isNewRegistration;
    }

    public final String getSubscriberKey() {
        return this.subscriberKey;
    }
}
