/*
 * Returns a constant fully qualified class-name string for MoreViewModelClassNameProvider to
 * supply.
 */
package app.more;

public final class MoreViewModelNames {

    public static String getClassName() {
        return "com.calviren.citylink.features.more.presentation.MoreViewModel";
    }
}
