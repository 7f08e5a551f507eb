package com.calviren.citylink.features.survey;

import is.Factory;
import is.Preconditions;

import app.notifications.SurveyDependencies;
import app.notifications.WorkScheduler;

/**
 * Hands the survey module's WorkScheduler, built from the given dependencies, to the injection
 * graph.
 */
public final class SurveyDetailsFactory implements Factory<WorkScheduler> {

    /**
     * Result comes from SurveyModule.provideWorkScheduler and passes through Preconditions.e
     * before it is returned.
     */
    public static WorkScheduler mapDetails(SurveyModule surveyModule, SurveyDependencies surveyDependencies) {
        return Preconditions.e(surveyModule.provideWorkScheduler(surveyDependencies));
    }
}
