/*
 * Supplies the fully qualified view-model class name as a fixed string.
 */
package app.navigation;

public final class NoContactDetailsViewModelName {
    public static String getClassName() {
        return "com.calviren.citylink.features.authenticate.common.presentation.NoContactDetailsAvailableViewModel";
    }
}
