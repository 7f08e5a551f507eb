/*
 * Copies resource ids from R into static int fields for strings, drawables and colours, sorted
 * with upper-case names first. Each field reads the matching R field directly, so renaming or
 * deleting one of these resources makes this class fail to compile.
 */
package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class IntResourceIds {
    /**
     * String fields take the resource name unchanged: H2 reads R.string.H2, and the same holds for
     * J2 through P2 and h.
     */
    public static final int H2 = R.string.H2;
    /**
     * Upper-case drawable fields map to lower case, so ICON_ARROW_UP reads
     * R.drawable.icon_arrow_up.
     */
    public static final int ICON_ARROW_UP = R.drawable.icon_arrow_up;
    public static final int ICON_BACK = R.drawable.icon_back;
    public static final int ICON_EXTERNAL_LINK = R.drawable.icon_external_link;
    public static final int J2 = R.string.J2;
    public static final int K2 = R.string.K2;
    public static final int N2 = R.string.N2;
    public static final int O2 = R.string.O2;
    public static final int P2 = R.string.P2;
    /**
     * camelCase drawable fields map to snake_case names, so accountCreationErrorIcon reads
     * R.drawable.account_creation_error_icon. For drawables the field name is not the resource
     * name.
     */
    public static final int accountCreationErrorIcon = R.drawable.account_creation_error_icon;
    public static final int accountCreationFailedIcon = R.drawable.account_creation_failed_icon;
    public static final int businessAddressIcon = R.drawable.business_address_icon;
    public static final int closeAccountIllustration = R.drawable.close_account_illustration;
    public static final int contactUsActionIcon = R.drawable.contact_us_action_icon;
    /**
     * Colour fields keep the resource name as written: deleteTextColor reads
     * R.color.deleteTextColor, not a snake_case form.
     */
    public static final int deleteTextColor = R.color.deleteTextColor;
    public static final int disabledButtonText = R.color.disabledButtonText;
    public static final int disabledButtonTint = R.color.disabledButtonTint;
    public static final int enabledButtonText = R.color.enabledButtonText;
    public static final int h = R.string.h;
    public static final int helpOptionPrimaryId = R.drawable.help_option_primary_id;
    public static final int helpOptionSecondaryId = R.drawable.help_option_secondary_id;
    public static final int iconGenericError = R.drawable.icon_generic_error;
    public static final int iconNoNetwork = R.drawable.icon_no_network;
    public static final int iconResId = R.drawable.icon_res_id;
    public static final int idGroupT = R.drawable.id_group_t;
    public static final int infoIcon = R.drawable.info_icon;
    public static final int itemAvailableBackground = R.color.itemAvailableBackground;
    public static final int itemUnavailableBackground = R.color.itemUnavailableBackground;
    public static final int lpnHeaderIcon = R.drawable.lpn_header_icon;
    public static final int mailingAddressIcon = R.drawable.mailing_address_icon;
    public static final int primary = R.color.primary;
    public static final int primaryAddressIcon = R.drawable.primary_address_icon;
    public static final int reportProblemFirstOptionIcon = R.drawable.report_problem_first_option_icon;
    public static final int reportProblemSecondOptionIcon = R.drawable.report_problem_second_option_icon;
    public static final int returnTagImage = R.drawable.return_tag_image;
    public static final int statusActive = R.color.statusActive;
    public static final int statusLowBalance = R.color.statusLowBalance;
    public static final int statusOverdue = R.color.statusOverdue;
    public static final int statusPending = R.color.statusPending;
    public static final int statusSuspended = R.color.statusSuspended;
    public static final int tagOrderFirstOptionIcon = R.drawable.tag_order_first_option_icon;
    public static final int tagOrderSecondOptionIcon = R.drawable.tag_order_second_option_icon;
    public static final int unselectedButtonTint = R.color.unselectedButtonTint;
    public static final int unsuccessfulPaymentColor = R.color.unsuccessfulPaymentColor;

    /**
     * The private constructor stops instances, leaving the class as a holder for its static
     * fields.
     */
    private IntResourceIds() {}
}
