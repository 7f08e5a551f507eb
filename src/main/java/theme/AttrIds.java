package theme;

/**
 * Theme attribute ids.
 */
public final class AttrIds {

    private AttrIds() {
    }

    /** The theme's secondary text colour. */
    public static final int textSecondary = android.R.attr.textColorSecondary;
}
