/*
 * Declares one method, attachViewModel, that takes a SummaryFragment as its target.
 */
package app.ui.binding;

import com.calviren.citylink.features.financialtransactions.presentation.summary.SummaryFragment;

public interface SummaryViewBinder {

    void attachViewModel(SummaryFragment target);
}
