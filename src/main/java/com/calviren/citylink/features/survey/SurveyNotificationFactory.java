package com.calviren.citylink.features.survey;

import com.calviren.lib.voc.VocNotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the survey module's notification factory, built from the given builder, to the injection
 * graph.
 */
public final class SurveyNotificationFactory implements Factory<VocNotificationFactory> {

    /**
     * Result comes from SurveyModule.provideNotificationProvider and passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VocNotificationFactory mapNotification(SurveyModule surveyModule, SurveyNotificationBuilder surveyNotificationBuilder) {
        return Preconditions.checkNotNullFromProvides(surveyModule.provideNotificationProvider(surveyNotificationBuilder));
    }

    private final SurveyModule surveyModule;
    private final javax.inject.Provider<SurveyNotificationBuilder> surveyNotificationBuilderProvider;

    public SurveyNotificationFactory(SurveyModule surveyModule, javax.inject.Provider<SurveyNotificationBuilder> surveyNotificationBuilderProvider) {
        this.surveyModule = surveyModule;
        this.surveyNotificationBuilderProvider = surveyNotificationBuilderProvider;
    }

    @Override
    public VocNotificationFactory get() {
        return mapNotification(surveyModule, surveyNotificationBuilderProvider.get());
    }
}
