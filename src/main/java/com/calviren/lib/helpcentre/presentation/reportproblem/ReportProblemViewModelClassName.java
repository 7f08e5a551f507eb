/*
 * Supplies the fully qualified ReportProblemViewModel class name as a string.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem;

public final class ReportProblemViewModelClassName {
    public ReportProblemViewModelClassName() { }

    public static String viewModelClassName() {
        return "com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel";
    }

}
