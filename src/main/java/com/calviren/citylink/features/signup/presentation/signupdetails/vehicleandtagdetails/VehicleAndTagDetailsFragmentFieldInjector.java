/*
 * Static setter that stores a messaging component straight into a VehicleAndTagDetailsFragment's
 * field, which must be visible within this package.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class VehicleAndTagDetailsFragmentFieldInjector {

    public static void injectMessagingComponent(VehicleAndTagDetailsFragment fragment, MessagingComponent messagingComponent) {
        fragment.messagingComponent = messagingComponent;
    }
}
