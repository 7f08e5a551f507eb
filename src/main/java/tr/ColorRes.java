package tr;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ColorRes {
    public static final int ALERT_THEME_OVERLAY = R.attr.ALERT_THEME_OVERLAY;
    public static final int BANNER_VIEW_STYLE = R.attr.BANNER_VIEW_STYLE;
    public static final int BANNER_VIEW_VERTICAL_STYLE = R.attr.BANNER_VIEW_VERTICAL_STYLE;
    public static final int ERROR_THEME_OVERLAY = R.attr.ERROR_THEME_OVERLAY;
    public static final int HELP_THEME_OVERLAY = R.attr.HELP_THEME_OVERLAY;
    public static final int fallbackButtonStyle = R.attr.fallbackButtonStyle;
    public static final int preferredButtonStyle = R.attr.preferredButtonStyle;
    public static final int textColor = R.attr.textColor;

    private ColorRes() {}
}
