/*
 * Writes the messaging component straight into the view model's field, replacing any earlier
 * value; a null view model throws NullPointerException.
 */
package app.navigation;

import com.calviren.citylink.features.authenticate.common.presentation.BaseViewModel;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingBinder {
    public static void setMessagingComponent(BaseViewModel viewModel, MessagingComponent messagingComponent) {
        viewModel.messagingComponent = messagingComponent;
    }
}
