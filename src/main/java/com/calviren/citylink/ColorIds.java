package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ColorIds {
    public static final int deleteTextColor = R.color.deleteTextColor;
    public static final int detailColor = R.color.detailColor;
    public static final int progressTint = R.color.progressTint;
    public static final int titleColor = R.color.titleColor;
    public static final int warning = R.color.warning;

    private ColorIds() {}
}
