/*
 * Writes the fragment's messagingComponent field directly, so the field must be visible from this
 * package; the value is stored without a null check.
 */
package statements.ui;

import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsFragment;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class StatementsViewModelInjector {
    public static void injectMessagingComponent(StatementsFragment instance, MessagingComponent messagingComponent) {
        instance.messagingComponent = messagingComponent;
    }
}
