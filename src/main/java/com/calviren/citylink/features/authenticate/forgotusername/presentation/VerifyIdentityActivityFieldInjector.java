/*
 * Static setters that write the injected Gson and MessagingComponent into a
 * VerifyIdentityActivity's fields; each one simply assigns, with no null check.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import com.google.gson.Gson;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class VerifyIdentityActivityFieldInjector {
    public static void injectGson(VerifyIdentityActivity injectedField, Gson injectedValue) {
        injectedField.gson = injectedValue;
    }

    public static void injectMessagingComponent(VerifyIdentityActivity injectedField, MessagingComponent injectedValue) {
        injectedField.messagingComponent = injectedValue;
    }
}
