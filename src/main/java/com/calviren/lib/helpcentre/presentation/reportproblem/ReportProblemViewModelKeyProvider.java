package com.calviren.lib.helpcentre.presentation.reportproblem;

public final class ReportProblemViewModelKeyProvider implements is.c_2<String> {
    public String get() {
        return getViewModelKey();
    }

    /**
     * Computed from viewModelClassName(), so it changes whenever that string does.
     */
    public static String getViewModelKey() {
        return is.e_2.e(ReportProblemViewModelClassName.viewModelClassName());
    }

}
