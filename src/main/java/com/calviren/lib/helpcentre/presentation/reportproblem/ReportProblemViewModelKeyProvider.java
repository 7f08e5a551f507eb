/*
 * A Dagger factory that returns the ReportProblemViewModel class name as its view-model key, with
 * a non-null check applied.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem;

public final class ReportProblemViewModelKeyProvider implements dagger.internal.Factory<String> {
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReportProblemViewModelClassName.viewModelClassName());
    }

}
