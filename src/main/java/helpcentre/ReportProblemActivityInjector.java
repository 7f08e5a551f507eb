/*
 * Dagger AndroidInjector that performs member injection into ReportProblemActivity instances.
 */
package helpcentre;

import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemActivity;

import dagger.android.AndroidInjector;

public interface ReportProblemActivityInjector extends AndroidInjector<ReportProblemActivity> {}
