/*
 * Declares the single injection entry point for ReportProblemActivity.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem;

public interface ReportProblemActivityInjector {
    void inject(ReportProblemActivity activity);
}
