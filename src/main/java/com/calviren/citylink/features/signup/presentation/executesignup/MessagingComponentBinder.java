/*
 * Assigns a MessagingComponent to an ExecuteSignUpActivity's public field, which
 * getMessagingComponent then returns.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingComponentBinder {

    public static void injectMessagingComponent(ExecuteSignUpActivity instance, MessagingComponent component) {
        instance.messagingComponent = component;
    }

}
