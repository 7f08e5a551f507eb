/*
 * Assigns a ResourceProvider to a SignUpReceiptActivity's resourcesService field, as a static
 * member-injection step.
 */
package com.calviren.citylink.features.signup.presentation.receipt;

import resources.ResourceProvider;

public final class ActivityResourcesInjector {
   public static void injectResources(SignUpReceiptActivity instance, ResourceProvider resources) {
      instance.resourcesService = resources;
   }
}
