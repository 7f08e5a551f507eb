/*
 * Assigns dependencies into a CitylinkApplication's fields, one static setter per field. Each
 * setter writes its argument straight into the field with no check, so a null argument is stored
 * as null and a second call replaces the earlier value. The setters touch separate fields and
 * return nothing, so they can be called in any order.
 */
package com.calviren.citylink;

import app.auth.inactivity.AuthStateLifecycleCallbacks;
import chat.ChatModalKt;
import app.config.AppConfigManager;
import app.install.InstallReferrerCallbacks;
import app.analytics.adobe.AdobeAnalyticsTracker;
import app.messaging2.ImpressionTracker;

import com.calviren.citylink.data.api.model.analytics.DuplicateApiCallsDataManager;

import dagger.android.DispatchingAndroidInjector;

/**
 * Final class with only static methods; the fields it writes must be visible to this package,
 * because each setter assigns them directly.
 */
public final class CitylinkApplicationInjector  {

    public static void setAdobeAnalyticsTracker(CitylinkApplication instance, AdobeAnalyticsTracker adobeAnalyticsTracker) {
        instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
    }

    public static void setDispatchingAndroidInjector(CitylinkApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void setAppConfigManager(CitylinkApplication instance, AppConfigManager appConfigManager) {
        instance.appConfigManager = appConfigManager;
    }

    public static void setChatModalKt(CitylinkApplication instance, ChatModalKt chatModalKt) {
        instance.chatModalKt = chatModalKt;
    }

    public static void setDuplicateApiCallsDataManager(CitylinkApplication instance, DuplicateApiCallsDataManager duplicateApiCallsDataManager) {
        instance.duplicateApiCallsDataManager = duplicateApiCallsDataManager;
    }

    /**
     * ForegroundListener and GlobalNavigationHandler have no import, so they resolve to types in
     * this same package.
     */
    public static void setForegroundListener(CitylinkApplication instance, ForegroundListener foregroundListener) {
        instance.foregroundListener = foregroundListener;
    }

    public static void setGlobalNavigationHandler(CitylinkApplication instance, GlobalNavigationHandler globalNavigationHandler) {
        instance.globalNavigationHandler = globalNavigationHandler;
    }

    public static void setImpressionTracker(CitylinkApplication instance, ImpressionTracker impressionTracker) {
        instance.impressionTracker = impressionTracker;
    }

    public static void setAuthStateLifecycleCallbacks(CitylinkApplication instance, AuthStateLifecycleCallbacks authStateLifecycleCallbacks) {
        instance.authStateLifecycleCallbacks = authStateLifecycleCallbacks;
    }

    public static void setInstallReferrerCallbacks(CitylinkApplication instance, InstallReferrerCallbacks installReferrerCallbacks) {
        instance.installReferrerCallbacks = installReferrerCallbacks;
    }
}
