/*
 * Binding module that exposes app classes under the interfaces that the voice-of-customer library
 * and notification code ask for. Each method checks its argument is non-null and returns that same
 * object, so the bindings add no wrapping or state, and object reuse depends entirely on the
 * caller. The factories in this package call the session callback, config, presenter and
 * repository methods.
 */
package com.calviren.citylink.features.survey;

import com.calviren.lib.voc.SessionCallback;
import com.calviren.lib.voc.VocNotificationFactory;
import com.calviren.lib.voc.VocNotificationPresenter;
import com.calviren.lib.voc.VocPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.ConfigProvider;
import app.notifications.SurveyRepository;
import app.notifications.WorkScheduler;
import notifications.WorkSchedulerImpl;

public final class SurveyModule
{
    public final SessionCallback provideSessionCallback(final SurveySessionCallback surveySessionCallback) {
        // The name passed to the check, here "callbacks", is what a null-argument error reports;
        // each method below reports its own name.
        Intrinsics.checkNotNullParameter(surveySessionCallback, "callbacks");
        return surveySessionCallback;
    }
    
    public final ConfigProvider provideConfigProvider(final SurveyConfigProvider surveyConfigProvider) {
        Intrinsics.checkNotNullParameter(surveyConfigProvider, "configProvider");
        return surveyConfigProvider;
    }
    
    public final VocPresenter providePresenter(final VocNotificationPresenter vocNotificationPresenter) {
        Intrinsics.checkNotNullParameter(vocNotificationPresenter, "presenter");
        return vocNotificationPresenter;
    }
    
    public final SurveyRepository provideRepository(final SurveyDataStoreAdapter surveyDataStoreAdapter) {
        Intrinsics.checkNotNullParameter(surveyDataStoreAdapter, "dataStore");
        return surveyDataStoreAdapter;
    }
    
    /**
     * Returning the argument as the interface only compiles because SurveyNotificationBuilder
     * implements VocNotificationFactory; the same holds for every pairing in this class.
     */
    public final VocNotificationFactory provideNotificationProvider(final SurveyNotificationBuilder surveyNotificationBuilder) {
        Intrinsics.checkNotNullParameter(surveyNotificationBuilder, "notificationProvider");
        return surveyNotificationBuilder;
    }
    
    public final WorkScheduler provideWorkScheduler(final WorkSchedulerImpl workSchedulerImpl) {
        Intrinsics.checkNotNullParameter(workSchedulerImpl, "workScheduler");
        return workSchedulerImpl;
    }
}
