/*
 * Static field setters that fill the presenter providers, Gson and analytics dependencies of a
 * RequestInformationActivity. Each method writes one field directly, without null checks or
 * ordering constraints. Each assignment overwrites any earlier value.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import app.ui.navigation.AnalyticsTracker;

import com.google.gson.Gson;

/**
 * Each method sets one field of RequestInformationActivity. The presenter fields receive the
 * supplied javax.inject.Provider objects, not presenter instances.
 */
public final class RequestInformationInjector {

    /**
     * The activity receives the provider itself and can call get() on it when a presenter is
     * needed.
     */
    public static void injectRequestUsernamePresenter(RequestInformationActivity instance, javax.inject.Provider<RequestUsernamePresenter>
            presenterProvider) {
        instance.requestUsernamePresenterProvider = presenterProvider;
    }
    public static void injectRequestOtpPresenter(RequestInformationActivity instance, javax.inject.Provider<RequestOtpPresenter>
            presenterProvider) {
        instance.requestOtpPresenterProvider = presenterProvider;
    }


    /**
     * Plain assignment, so calling this a second time replaces the earlier Gson.
     */
    public static void injectGson(RequestInformationActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectAnalytics(RequestInformationActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }


}
