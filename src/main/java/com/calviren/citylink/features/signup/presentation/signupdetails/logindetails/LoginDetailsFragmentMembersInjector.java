/*
 * Sets the fragment's messagingComponent field directly, so that field must not be private and
 * must be visible within this package.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class LoginDetailsFragmentMembersInjector {
   public static void injectMessagingComponent(LoginDetailsFragment fragment, MessagingComponent messagingComponent) {
      fragment.messagingComponent = messagingComponent;
   }
}
