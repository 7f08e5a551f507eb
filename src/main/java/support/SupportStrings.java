package support;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class SupportStrings {
    public static final int OFFLINE_ALERT_CUSTOMER_SUPPORT_BUTTON = R.string.OFFLINE_ALERT_CUSTOMER_SUPPORT_BUTTON;
    public static final int contactUsLabel = R.string.contactUsLabel;

    private SupportStrings() {}
}
