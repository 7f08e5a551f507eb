package theme;

/**
 * Dimension resource ids.
 */
public final class Dimens {

    private Dimens() {
    }

    /** Elevation of a toolbar once its content has scrolled under it. */
    public static final int toolbarElevation = R.dimen.toolbar_elevation;
}
