/*
 * Static setters that write each dependency straight into a ReauthActivity field, one setter per
 * field. setSessionComponent stores the AppConfig into appConfig, and setMessagingComponent stores
 * the MessagingComponent.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import tenantconfig.AppConfig;

public final class ReauthActivityFieldSetters
{
    public static void setSessionComponent
            (
                    final ReauthActivity reauthActivity,
                    final AppConfig configuration
            )
    {
        reauthActivity.appConfig = configuration;
    }

    public static void setMessagingComponent
            (
                    final ReauthActivity reauthActivity,
                    final MessagingComponent component
            )
    {
        reauthActivity.messagingComponent = component;
    }
}
