package com.calviren.citylink.features.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notifications.WorkSchedulerImpl;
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
    public static WorkScheduler mapDetails(SurveyModule surveyModule, WorkSchedulerImpl surveyDependencies) {
        return Preconditions.checkNotNullFromProvides(surveyModule.provideWorkScheduler(surveyDependencies));
    }

    private final SurveyModule surveyModule;
    private final javax.inject.Provider<WorkSchedulerImpl> surveyDependenciesProvider;

    public SurveyDetailsFactory(SurveyModule surveyModule, javax.inject.Provider<WorkSchedulerImpl> surveyDependenciesProvider) {
        this.surveyModule = surveyModule;
        this.surveyDependenciesProvider = surveyDependenciesProvider;
    }

    @Override
    public WorkScheduler get() {
        return mapDetails(surveyModule, surveyDependenciesProvider.get());
    }
}
