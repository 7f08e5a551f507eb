// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.MarketingCloudConfig), not served by any registry.
// Holds the push module settings the app gives it.
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public class MarketingCloudConfig {
    private final String applicationId;
    private final String accessToken;
    private final String senderId;
    private final boolean delayRegistrationUntilContactKeyIsSet;
    private final String marketingCloudServerUrl;
    private final boolean analyticsEnabled;
    private final NotificationCustomizationOptions notificationCustomizationOptions;

    private MarketingCloudConfig(Builder builder) {
        this.applicationId = builder.applicationId;
        this.accessToken = builder.accessToken;
        this.senderId = builder.senderId;
        this.delayRegistrationUntilContactKeyIsSet = builder.delayRegistrationUntilContactKeyIsSet;
        this.marketingCloudServerUrl = builder.marketingCloudServerUrl;
        this.analyticsEnabled = builder.analyticsEnabled;
        this.notificationCustomizationOptions = builder.notificationCustomizationOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String applicationId() {
        return applicationId;
    }

    public String accessToken() {
        return accessToken;
    }

    public String senderId() {
        return senderId;
    }

    public boolean delayRegistrationUntilContactKeyIsSet() {
        return delayRegistrationUntilContactKeyIsSet;
    }

    public String marketingCloudServerUrl() {
        return marketingCloudServerUrl;
    }

    public boolean analyticsEnabled() {
        return analyticsEnabled;
    }

    public NotificationCustomizationOptions notificationCustomizationOptions() {
        return notificationCustomizationOptions;
    }

    public static class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private boolean delayRegistrationUntilContactKeyIsSet;
        private String marketingCloudServerUrl;
        private boolean analyticsEnabled;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        /**
         * In this stub, build ignores the context and checks none of the settings, so a config
         * with no application id or access token still builds. The SDK's builder checks its
         * required settings at this step.
         */
        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
