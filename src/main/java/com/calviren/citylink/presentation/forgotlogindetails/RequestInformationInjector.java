package com.calviren.citylink.presentation.forgotlogindetails;

import app.ui.navigation.AnalyticsTracker;

import com.google.gson.Gson;

/**
 * Each method sets one field of RequestInformationActivity. The presenter fields receive the
 * supplied xt.a_2 objects, not presenter instances.
 */
public final class RequestInformationInjector {

    public static void injectRequestUsernamePresenter(RequestInformationActivity instance, xt.a_2<RequestUsernamePresenter>
            presenterProvider) {
        instance.requestUsernamePresenterProvider = presenterProvider;
    }
    public static void injectRequestOtpPresenter(RequestInformationActivity instance, xt.a_2<RequestOtpPresenter>
            presenterProvider) {
        instance.requestOtpPresenterProvider = presenterProvider;
    }


    public static void injectGson(RequestInformationActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectAnalytics(RequestInformationActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }


}
