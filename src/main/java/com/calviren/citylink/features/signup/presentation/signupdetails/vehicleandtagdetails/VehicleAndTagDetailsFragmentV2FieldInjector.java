/*
 * Static setter that stores a messaging component straight into a VehicleAndTagDetailsFragmentV2's
 * field, which must be visible within this package.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class VehicleAndTagDetailsFragmentV2FieldInjector {

    public static void injectMessagingComponent(VehicleAndTagDetailsFragmentV2 fragment, MessagingComponent messagingComponent) {
        fragment.messagingComponent = messagingComponent;
    }
}
