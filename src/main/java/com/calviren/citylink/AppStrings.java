package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class AppStrings {
    public static final int clearAll = R.string.clearAll;
    public static final int ctaPrimary = R.string.ctaPrimary;
    public static final int ctaSecondary = R.string.ctaSecondary;

    private AppStrings() {}
}
