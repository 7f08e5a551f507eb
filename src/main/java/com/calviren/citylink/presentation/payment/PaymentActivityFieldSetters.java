/*
 * Static helpers that write a config object, a messaging component and a PCI data expiration
 * handler straight into a PaymentActivity's fields, which must be reachable from this package.
 * Each setter overwrites the field with whatever it receives, null included.
 */
package com.calviren.citylink.presentation.payment;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import tenantconfig.AppConfig;

public final class PaymentActivityFieldSetters {
	public static void setLocalProperties(PaymentActivity activity, AppConfig localProperties) {
		activity.localProperties = localProperties;
	}

	public static void setMessagingComponent(PaymentActivity activity, MessagingComponent messagingComponent) {
		activity.messagingComponent = messagingComponent;
	}

	public static void setPciDataExpirationHandler(PaymentActivity activity, PciDataExpirationHandler pciDataExpirationHandler) {
		activity.pciDataExpirationHandler = pciDataExpirationHandler;
	}
}
