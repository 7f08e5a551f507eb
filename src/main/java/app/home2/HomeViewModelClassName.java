package app.home2;

/**
 * Provides the fully qualified class name of the home view model.
 */
public final class HomeViewModelClassName {

    /**
     * The fixed name must match the view model's fully qualified name.
     */
    public static String getHomeViewModelClassName() {
        return "com.calviren.citylink.presentation.home.HomeViewModel";
    }
}
