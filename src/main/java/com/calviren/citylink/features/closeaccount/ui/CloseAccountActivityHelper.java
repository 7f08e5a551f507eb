/*
 * Writes the given MessagingManager directly into the activity's messagingManager field. The
 * activity and the manager are not checked for null.
 */
package com.calviren.citylink.features.closeaccount.ui;

import com.calviren.lib.linktcore.presentation.messaging.MessagingManager;

public final class CloseAccountActivityHelper {
    public static void setMessagingManager(CloseAccountActivity closeAccountActivity, MessagingManager messagingManager) {
        closeAccountActivity.messagingManager = messagingManager;
    }
}
