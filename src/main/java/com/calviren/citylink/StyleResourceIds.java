package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StyleResourceIds {
    public static final int dialog_theme = R.style.dialog_theme;

    private StyleResourceIds() {}
}
