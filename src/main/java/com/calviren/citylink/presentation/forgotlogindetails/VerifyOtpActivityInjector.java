/*
 * Static setters that assign a VerifyOtpActivity's presenter, Gson and analytics fields directly.
 * No checks are made, and each call overwrites the previous value.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import app.ui.navigation.AnalyticsTracker;

import com.google.gson.Gson;

public final class VerifyOtpActivityInjector {

    public static void injectPresenter(VerifyOtpActivity instance, VerifyOtpPresenter p) {
        instance.presenter = p;
    }

    public static void injectGson(VerifyOtpActivity instance, Gson p) {
        instance.gson = p;
    }

    public static void injectAnalytics(VerifyOtpActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

}
