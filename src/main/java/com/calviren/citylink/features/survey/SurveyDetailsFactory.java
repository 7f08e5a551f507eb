package com.calviren.citylink.features.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.notifications.SurveyDependencies;
import app.notifications.WorkScheduler;

/**
 * Hands the survey module's WorkScheduler, built from the given dependencies, to the injection
 * graph.
 */
public final class SurveyDetailsFactory implements Factory<WorkScheduler> {

    /**
     * Result comes from SurveyModule.provideWorkScheduler and passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static WorkScheduler mapDetails(SurveyModule surveyModule, SurveyDependencies surveyDependencies) {
        return Preconditions.checkNotNullFromProvides(surveyModule.provideWorkScheduler(surveyDependencies));
    }

    private final SurveyModule surveyModule;
    private final javax.inject.Provider<SurveyDependencies> surveyDependenciesProvider;

    public SurveyDetailsFactory(SurveyModule surveyModule, javax.inject.Provider<SurveyDependencies> surveyDependenciesProvider) {
        this.surveyModule = surveyModule;
        this.surveyDependenciesProvider = surveyDependenciesProvider;
    }

    @Override
    public WorkScheduler get() {
        return mapDetails(surveyModule, surveyDependenciesProvider.get());
    }
}
