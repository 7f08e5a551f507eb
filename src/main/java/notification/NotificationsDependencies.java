/*
 * Adds nothing to BooleanSource; it only gives that contract a notification-specific type.
 */
package notification;

import app.common.BooleanSource;

public interface NotificationsDependencies extends BooleanSource {}
