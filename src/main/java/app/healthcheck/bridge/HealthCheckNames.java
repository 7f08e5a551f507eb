package app.healthcheck.bridge;

/**
 * This object provides details about important health check classes. Details are class names.
 */

public final class HealthCheckNames {
    /**
     * The class name is a string literal, so renaming that class needs a manual update here.
     */
    public static String getViewModelClassName() {
        return "com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyDetailsViewModel";
    }
}
