/*
 * Copies ids from the app's R.string into static final fields with the same names, so code can
 * name them through common.CommonStrings in place of the R class.
 */
package common;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class CommonStrings {
    public static final int A_YOUR_APP_IS_OFFLINE_HEADING = R.string.A_YOUR_APP_IS_OFFLINE_HEADING;
    public static final int COMMON_TEXT_ERROR_SOMETHING_WENT_WRONG = R.string.COMMON_TEXT_ERROR_SOMETHING_WENT_WRONG;
    public static final int EDIT_CARD_AUTO_UPDATE_BUTTON_TEXT = R.string.EDIT_CARD_AUTO_UPDATE_BUTTON_TEXT;
    public static final int EDIT_CARD_MANUAL_REPLACE_BUTTON_TEXT = R.string.EDIT_CARD_MANUAL_REPLACE_BUTTON_TEXT;
    /**
     * This field holds a string resource id, not the support number itself; callers resolve the
     * number through the app's resources.
     */
    public static final int ETAGS_CUSTOMER_SUPPORT_NUMBER = R.string.ETAGS_CUSTOMER_SUPPORT_NUMBER;
    public static final int OFFLINE_ALERT_CONNECTION_LOST_TRY_AGAIN_BUTTON_3 = R.string.OFFLINE_ALERT_CONNECTION_LOST_TRY_AGAIN_BUTTON_3;
    public static final int OFFLINE_BODY_TEXT_2 = R.string.OFFLINE_BODY_TEXT_2;
    public static final int errorMessage = R.string.errorMessage;
    public static final int genericError = R.string.genericError;

    /**
     * The private constructor keeps the class from being instantiated; it holds only constants.
     */
    private CommonStrings() {}
}
