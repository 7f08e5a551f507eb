/*
 * Supplies the fully qualified view model class name as a constant string.
 */
package velvania;

public final class VelvaNiaViewModelName {
    public static String className() {
        return "com.calviren.citylink.features.velvania.presentation.VelvaNiaViewModel";
    }
}
