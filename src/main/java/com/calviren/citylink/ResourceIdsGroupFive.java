/*
 * Exposes integer resource ids as static fields in two forms: twelve literal string ids that any
 * code may reassign, and final fields bound by name to R.style entries.
 */
package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupFive {

    /**
     * These literals do not follow R, so a change to the resources leaves them as written. Because
     * they are not final, they are not constant expressions and cannot be switch case labels.
     */
    public static int stringId1 = 2132017177;
    public static int stringId2 = 2132017183;
    public static int stringId3 = 2132017184;
    public static int stringId4 = 2132017186;
    public static int stringId5 = 2132017196;
    public static int stringId6 = 2132017201;
    public static int stringId7 = 2132017203;
    /**
     * The suffix says nothing about order: stringId7 holds 2132017203, while stringId8 holds the
     * smaller 2132017187.
     */
    public static int stringId8 = 2132017187;
    public static int stringId9 = 2132017192;
    public static int stringId10 = 2132017193;
    public static int stringId11 = 2132017665;
    public static int stringId12 = 2132017678;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int address_postfix_appearance = R.style.address_postfix_appearance;
    /**
     * Each style field holds a style resource id that is applied as a theme or appearance. The
     * field holds only the id, not the style's attributes.
     */
    public static final int bulletTextAppearance = R.style.bulletTextAppearance;
    public static final int dialogTheme = R.style.dialogTheme;
    public static final int dialog_style = R.style.dialog_style;
    public static final int inverseTheme = R.style.inverseTheme;
    public static final int popupMenuTheme = R.style.popupMenuTheme;
    public static final int ratingDialogTheme = R.style.ratingDialogTheme;
    public static final int receiptTheme = R.style.receiptTheme;
    public static final int textAppearanceL = R.style.textAppearanceL;
    public static final int theme_edit_password = R.style.theme_edit_password;
    public static final int theme_set_password = R.style.theme_set_password;
    public static final int verifyMultipleAccount = R.style.verifyMultipleAccount;
    public static final int verify_address_dialog_theme = R.style.verify_address_dialog_theme;
}
