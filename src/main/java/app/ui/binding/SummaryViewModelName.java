/*
 * Returns the fully qualified SummaryViewModel class name as a fixed string.
 */
package app.ui.binding;

public final class SummaryViewModelName {
  public static String viewModelClassName() {
    return "com.calviren.citylink.features.financialtransactions.presentation.summary.SummaryViewModel";
  }
}
