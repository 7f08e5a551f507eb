package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StyleResources {
    public static final int receiptTheme = R.style.receiptTheme;
    public static final int toggleTextAppearance = R.style.toggleTextAppearance;

    private StyleResources() {}
}
