/*
 * Assigns the given MessagingComponent directly to the SubCategoriesFragment's messagingComponent
 * field, without any null check.
 */
package app.helpcentre.di;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingFieldInjector {
    public static void injectMessagingComponent(SubCategoriesFragment subCategoriesFragment, MessagingComponent messagingComponent) {
        subCategoriesFragment.messagingComponent = messagingComponent;
    }
}
