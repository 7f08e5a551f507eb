/*
 * Mirrors theme attribute ids from R.attr under the same names. These are attribute ids, not
 * values, so they must be resolved against a theme to give a colour, drawable or style. Renaming
 * or removing an attribute stops this class from compiling. The fields are sorted by name, so a
 * new one belongs at its alphabetical place.
 */
package app.resources3;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class AttrRes {
    public static final int background = R.attr.background;
    /**
     * bg and background are separate fields, each read from its own R.attr entry.
     */
    public static final int bg = R.attr.bg;
    public static final int colorAttrId = R.attr.colorAttrId;
    public static final int colorError = R.attr.colorError;
    public static final int colorMissingDetail = R.attr.colorMissingDetail;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSelected = R.attr.colorSelected;
    public static final int defaultColorAttr = R.attr.defaultColorAttr;
    public static final int enabledButtonTint = R.attr.enabledButtonTint;
    public static final int enabledTint = R.attr.enabledTint;
    public static final int fillColor = R.attr.fillColor;
    public static final int highlightColor = R.attr.highlightColor;
    public static final int highlightTextAppearance = R.attr.highlightTextAppearance;
    public static final int iconTint = R.attr.iconTint;
    public static final int itemBackground = R.attr.itemBackground;
    public static final int itemForeground = R.attr.itemForeground;
    public static final int positiveButtonColor = R.attr.positiveButtonColor;
    public static final int progressTickBackground = R.attr.progressTickBackground;
    /**
     * snackbarBackground and snackbarBackgroundColor are likewise separate attribute ids.
     */
    public static final int snackbarBackground = R.attr.snackbarBackground;
    public static final int snackbarBackgroundColor = R.attr.snackbarBackgroundColor;
    public static final int statusBarColor = R.attr.statusBarColor;
    public static final int themeColorAttr = R.attr.themeColorAttr;
    public static final int themeDrawableAttr = R.attr.themeDrawableAttr;
    public static final int toggleCheckedColor = R.attr.toggleCheckedColor;
    public static final int toggleUncheckedColor = R.attr.toggleUncheckedColor;
    public static final int totalAmountColor = R.attr.totalAmountColor;

    /**
     * The private constructor is never called, so the class only holds constants.
     */
    private AttrRes() {}
}
