/*
 * Supplies the fully qualified class name that StatementsViewModelKeyProvider returns as the view
 * model key.
 */
package statements.ui;

public final class StatementsViewModelName {
    public static String getViewModelName() {
        return "com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsViewModel";
    }
}
