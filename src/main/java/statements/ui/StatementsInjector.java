/*
 * Contract for injecting dependencies into a StatementsFragment instance.
 */
package statements.ui;

import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsFragment;

public interface StatementsInjector {
    void inject(StatementsFragment statementsFragment);
}
