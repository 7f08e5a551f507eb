/*
 * Static setters that write the injected Gson and MessagingComponent into a
 * VerifyMultipleAccountsFragment's fields, assigning each directly with no null check.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import com.google.gson.Gson;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class VerifyIdentityViewModelFieldInjector {
    public static void injectGson(VerifyMultipleAccountsFragment fragment, Gson gson) {
        fragment.gson = gson;
    }

    public static void injectMessagingComponent(VerifyMultipleAccountsFragment fragment, MessagingComponent messagingComponent) {
        fragment.messagingComponent = messagingComponent;
    }
}
