/*
 * Collects ten string resource ids as static int fields, each copied from R.string when the class
 * initialises, so other code can refer to these texts through this one class; nothing here reads
 * or formats the strings themselves.
 */
package coreresources;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class CoreStringResourceIds {
    public static final int autoTopUpPostpaidLabel = R.string.autoTopUpPostpaidLabel;
    public static final int autoTopUpPrepaidLabel = R.string.autoTopUpPrepaidLabel;
    public static final int generic_error_message = R.string.generic_error_message;
    public static final int generic_error_title = R.string.generic_error_title;
    public static final int noConnectionMessage = R.string.noConnectionMessage;
    public static final int no_internet_message = R.string.no_internet_message;
    public static final int no_internet_title = R.string.no_internet_title;
    public static final int paymentmethod_update_credit_card_auto_top_up_disabled = R.string.paymentmethod_update_credit_card_auto_top_up_disabled;
    public static final int paymentmethod_update_credit_card_auto_top_up_disabled_prepaid = R.string.paymentmethod_update_credit_card_auto_top_up_disabled_prepaid;
    public static final int serviceUnavailableMessage = R.string.serviceUnavailableMessage;

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private CoreStringResourceIds() {}
}
