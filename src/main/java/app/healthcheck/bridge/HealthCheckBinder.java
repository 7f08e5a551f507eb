/*
 * Injects a MessagingComponent into a HealthCheckVerifyDetailsFragment by assigning the fragment's
 * field directly, so that field must be visible from this package.
 */
package app.healthcheck.bridge;

import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyDetailsFragment;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

/**
 * Sets the messaging component on the health check fragment.
 */
public final class HealthCheckBinder {

    public static void bindMessaging(HealthCheckVerifyDetailsFragment fragment, MessagingComponent messagingComponent) {
        fragment.messagingComponent = messagingComponent;
    }
}
