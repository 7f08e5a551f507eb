package app.home2;

import is.c_2;
import is.e_2;

/**
 * Provides the class name of the home view model.
 */
public final class HomeViewModelNameResolver implements c_2<String> {

    public static String resolveHomeViewModelName() {
        // Passes the fixed name through e_2.e on every call, without caching.
        return e_2.e(HomeViewModelClassName.getHomeViewModelClassName());
    }
}
