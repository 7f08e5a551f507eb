/*
 * Collects string resource ids in two groups. The literal group holds integers in non-final static
 * fields: twenty-six stringGroup fields, twenty-six lettered fields stringA to stringZ, and
 * twenty-two suffixed fields stringA0 to stringV0. The named group holds final fields, each taking
 * its value from the R.string field spelled exactly like the field itself. No field is read or
 * combined inside the class. Many named fields look alike, yet each reads its own resource, so the
 * text behind one can differ from its look-alikes.
 */
package app.resources2;

import com.calviren.citylink.R;

/**
 * Android resource ids.
 */
public final class StringIds {
  /**
   * Taken together, the literal values never repeat. They ascend from stringA through stringZ,
   * then from stringGroupA through stringGroupZ, then from stringA0 through stringV0, so
   * declaration order here is not numeric order.
   */
  public static int stringGroupA = 2131952430;

  public static int stringGroupB = 2131952583;

  public static int stringGroupC = 2131952584;

  public static int stringGroupD = 2131952585;

  public static int stringGroupE = 2131952586;

  public static int stringGroupF = 2131952587;

  public static int stringGroupG = 2131952588;

  public static int stringGroupH = 2131952589;

  public static int stringGroupI = 2131952590;

  public static int stringGroupJ = 2131952591;

  public static int stringGroupK = 2131952809;

  public static int stringGroupL = 2131952876;

  public static int stringGroupM = 2131953009;

  public static int stringGroupN = 2131953010;

  public static int stringGroupO = 2131953011;

  public static int stringGroupP = 2131953012;

  public static int stringGroupQ = 2131953028;

  public static int stringGroupR = 2131953049;

  public static int stringGroupS = 2131953050;

  public static int stringGroupT = 2131953051;

  public static int stringGroupU = 2131953052;

  public static int stringGroupV = 2131953246;

  public static int stringGroupW = 2131953275;

  public static int stringGroupX = 2131953694;

  public static int stringGroupY = 2131953695;

  public static int stringGroupZ = 2131953697;

  /**
   * Each plain lettered field is followed by its 0-suffixed twin, but the twin's value belongs to
   * the stringA0 series, which starts above every stringGroup value; the pairing exists only in
   * the names.
   */
  public static int stringA = 2131951762;

  public static int stringA0 = 2131953698;

  public static int stringB = 2131951787;

  public static int stringB0 = 2131953699;

  public static int stringC = 2131952009;

  public static int stringC0 = 2131953700;

  public static int stringD = 2131952010;

  public static int stringD0 = 2131953701;

  public static int stringE = 2131952017;

  public static int stringE0 = 2131953702;

  public static int stringF = 2131952018;

  public static int stringF0 = 2131953703;

  public static int stringG = 2131952025;

  public static int stringG0 = 2131953704;

  public static int stringH = 2131952033;

  public static int stringH0 = 2131954112;

  public static int stringI = 2131952108;

  public static int stringI0 = 2131954113;

  public static int stringJ = 2131952376;

  public static int stringJ0 = 2131954114;

  public static int stringK = 2131952377;

  public static int stringK0 = 2131954115;

  public static int stringL = 2131952378;

  public static int stringL0 = 2131954116;

  public static int stringM = 2131952379;

  public static int stringM0 = 2131954118;

  public static int stringN = 2131952380;

  public static int stringN0 = 2131954119;

  public static int stringO = 2131952381;

  public static int stringO0 = 2131954300;

  public static int stringP = 2131952383;

  public static int stringP0 = 2131954301;

  public static int stringQ = 2131952384;

  public static int stringQ0 = 2131954309;

  public static int stringR = 2131952404;

  public static int stringR0 = 2131954310;

  public static int stringS = 2131952405;

  public static int stringS0 = 2131954311;

  public static int stringT = 2131952406;

  public static int stringT0 = 2131954312;

  public static int stringU = 2131952411;

  public static int stringU0 = 2131954313;

  public static int stringV = 2131952413;

  public static int stringV0 = 2131954314;

  /**
   * From stringW onward there is no 0-suffixed twin; that series ends at stringV0.
   */
  public static int stringW = 2131952414;

  public static int stringX = 2131952415;

  public static int stringY = 2131952428;

  public static int stringZ = 2131952429;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int actionOk = R.string.actionOk;
    /**
     * The named fields are sorted by exact characters, capitals before underscores before lower
     * case, apart from the three lines marked further down. A new field goes at its sorted place
     * under its resource's own spelling.
     */
    public static final int addButton = R.string.addButton;
    public static final int add_new_transit_card = R.string.add_new_transit_card;
    public static final int add_new_wallet = R.string.add_new_wallet;
    public static final int agreementEndDateFormat = R.string.agreementEndDateFormat;
    public static final int autoPayMethodLabel = R.string.autoPayMethodLabel;
    public static final int autoTopUpMethodLabel = R.string.autoTopUpMethodLabel;
    public static final int bankAccountCaption = R.string.bankAccountCaption;
    public static final int cancel = R.string.cancel;
    public static final int cardDetailsCleared = R.string.cardDetailsCleared;
    public static final int card_history_will_be_cleared_description = R.string.card_history_will_be_cleared_description;
    /**
     * connectionErrorMessage, connectionErrorTitle and connectionErrorToast are three resources,
     * each with its own id.
     */
    public static final int connectionErrorMessage = R.string.connectionErrorMessage;
    public static final int connectionErrorTitle = R.string.connectionErrorTitle;
    public static final int connectionErrorToast = R.string.connectionErrorToast;
    /**
     * contactNumber, contactPhoneNumber, contactUsPhoneNumber and, further down,
     * supportPhoneNumber read four different resources, so changing the text of one leaves the
     * others as they were.
     */
    public static final int contactNumber = R.string.contactNumber;
    public static final int contactPhoneNumber = R.string.contactPhoneNumber;
    public static final int contactUsPhoneNumber = R.string.contactUsPhoneNumber;
    /**
     * Default error names mix camelCase and underscores (defaultValidationError,
     * default_error_message, default_error_title). Because each field name matches its resource
     * name letter for letter, search for the spelling exactly as written.
     */
    public static final int defaultValidationError = R.string.defaultValidationError;
    public static final int default_error_message = R.string.default_error_message;
    public static final int default_error_title = R.string.default_error_title;
    public static final int dismiss = R.string.dismiss;
    public static final int dismissed_message = R.string.dismissed_message;
    /**
     * The four eTagVehicleClass fields read resources separate from motorcycle, motorcycleLabel
     * and vehicleMotorcycle below, even where the names overlap.
     */
    public static final int eTagVehicleClassHeavyCommercial = R.string.eTagVehicleClassHeavyCommercial;
    public static final int eTagVehicleClassLightCommercial = R.string.eTagVehicleClassLightCommercial;
    public static final int eTagVehicleClassMotorcycle = R.string.eTagVehicleClassMotorcycle;
    public static final int eTagVehicleClassVehicle = R.string.eTagVehicleClassVehicle;
    public static final int editButton = R.string.editButton;
    public static final int errorAction = R.string.errorAction;
    public static final int errorActionLabel = R.string.errorActionLabel;
    /**
     * Title look-alikes are spread across the list: errorGenericTitle, error_generic_title,
     * genericErrorTitle, generic_error_title and default_error_title are five separate resources.
     */
    public static final int errorGenericTitle = R.string.errorGenericTitle;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorSecondaryActionLabel = R.string.errorSecondaryActionLabel;
    public static final int errorShortMessage = R.string.errorShortMessage;
    public static final int errorSnackbarMessage = R.string.errorSnackbarMessage;
    public static final int errorTitle = R.string.errorTitle;
    public static final int error_generic_message = R.string.error_generic_message;
    public static final int error_generic_title = R.string.error_generic_title;
    public static final int error_no_network_message = R.string.error_no_network_message;
    public static final int error_no_network_title = R.string.error_no_network_title;
    public static final int error_timeout_message = R.string.error_timeout_message;
    public static final int error_timeout_title = R.string.error_timeout_title;
    public static final int etag_error_state_body = R.string.etag_error_state_body;
    public static final int etag_error_state_font_error = R.string.etag_error_state_font_error;
    public static final int etag_error_state_no_connection = R.string.etag_error_state_no_connection;
    public static final int etag_error_state_retry = R.string.etag_error_state_retry;
    public static final int etag_error_state_timeout = R.string.etag_error_state_timeout;
    public static final int expiredChip = R.string.expiredChip;
    public static final int expiringChip = R.string.expiringChip;
    public static final int expiryDateFormat = R.string.expiryDateFormat;
    public static final int genericError = R.string.genericError;
    public static final int genericErrorDescription = R.string.genericErrorDescription;
    public static final int genericErrorMessage = R.string.genericErrorMessage;
    public static final int genericErrorSubtitle = R.string.genericErrorSubtitle;
    public static final int genericErrorTitle = R.string.genericErrorTitle;
    /**
     * These three lines break the name order: creditCardPaymentErrorTitle,
     * creditCardPaymentErrorMessage and paymentMethodClearedMessage would sort elsewhere, so
     * search the whole class before adding a field that may already exist.
     */
    public static final int creditCardPaymentErrorTitle = R.string.creditCardPaymentErrorTitle;
    public static final int creditCardPaymentErrorMessage = R.string.creditCardPaymentErrorMessage;
    public static final int paymentMethodClearedMessage = R.string.paymentMethodClearedMessage;
    public static final int genericErrorToast = R.string.genericErrorToast;
    public static final int genericErrorTransient = R.string.genericErrorTransient;
    public static final int generic_error_title = R.string.generic_error_title;
    public static final int keep_linked_car_and_wallet_and_add_bank_title = R.string.keep_linked_car_and_wallet_and_add_bank_title;
    public static final int laterLabel = R.string.laterLabel;
    /**
     * Retry wording is spread over lblRetry, retry, retryAction, retryLabel and
     * etag_error_state_retry, each its own resource.
     */
    public static final int lblRetry = R.string.lblRetry;
    public static final int loadErrorMessage = R.string.loadErrorMessage;
    public static final int loadErrorTitle = R.string.loadErrorTitle;
    public static final int loadingMessage = R.string.loadingMessage;
    public static final int loading_generic = R.string.loading_generic;
    public static final int loggingOutMessage = R.string.loggingOutMessage;
    public static final int maskedNumberFormat = R.string.maskedNumberFormat;
    public static final int missingVehicleMessage = R.string.missingVehicleMessage;
    public static final int motorcycle = R.string.motorcycle;
    public static final int motorcycleLabel = R.string.motorcycleLabel;
    public static final int networkErrorDescription = R.string.networkErrorDescription;
    public static final int networkErrorMessage = R.string.networkErrorMessage;
    public static final int networkErrorTitle = R.string.networkErrorTitle;
    /**
     * Connection-loss names come in several sets, with the prefixes noConnection, noNetwork,
     * no_network_, error_no_network_, networkError and phtnNoNetwork, and every field in them
     * reads a different resource.
     */
    public static final int noConnectionMessage = R.string.noConnectionMessage;
    public static final int noConnectionSubtitle = R.string.noConnectionSubtitle;
    public static final int noConnectionTitle = R.string.noConnectionTitle;
    public static final int noConnectionTransient = R.string.noConnectionTransient;
    public static final int noNetworkMessage = R.string.noNetworkMessage;
    public static final int noNetworkShortMessage = R.string.noNetworkShortMessage;
    public static final int noNetworkTitle = R.string.noNetworkTitle;
    public static final int noPaymentMethod = R.string.noPaymentMethod;
    public static final int noUserFoundMessage = R.string.noUserFoundMessage;
    public static final int noUserFoundTitle = R.string.noUserFoundTitle;
    public static final int no_network_message = R.string.no_network_message;
    public static final int no_network_title = R.string.no_network_title;
    public static final int notNowAction = R.string.notNowAction;
    public static final int not_be_able_to_view_old_payments_description = R.string.not_be_able_to_view_old_payments_description;
    /**
     * ok, actionOk, positiveButton and positiveLabel are four separate resources even though their
     * names look alike.
     */
    public static final int ok = R.string.ok;
    public static final int phtnGenericConfigErrorHeadline = R.string.phtnGenericConfigErrorHeadline;
    public static final int phtnGenericConfigErrorHelpText = R.string.phtnGenericConfigErrorHelpText;
    public static final int phtnNoNetworkHeadline = R.string.phtnNoNetworkHeadline;
    public static final int phtnNoNetworkHelpText = R.string.phtnNoNetworkHelpText;
    public static final int positiveButton = R.string.positiveButton;
    public static final int positiveLabel = R.string.positiveLabel;
    public static final int postpaid_payment_method_label = R.string.postpaid_payment_method_label;
    public static final int preferencesRestoredMessage = R.string.preferencesRestoredMessage;
    public static final int prepaid_payment_method_label = R.string.prepaid_payment_method_label;
    public static final int progressDefaultMessage = R.string.progressDefaultMessage;
    public static final int reauthWithPasswordLabel = R.string.reauthWithPasswordLabel;
    public static final int redactedCardFormat = R.string.redactedCardFormat;
    public static final int redactedNumber = R.string.redactedNumber;
    public static final int replace_with_linked_bank_title = R.string.replace_with_linked_bank_title;
    public static final int restoreErrorMessage = R.string.restoreErrorMessage;
    public static final int retry = R.string.retry;
    public static final int retryAction = R.string.retryAction;
    public static final int retryLabel = R.string.retryLabel;
    public static final int saveErrorMessage = R.string.saveErrorMessage;
    public static final int save_bank = R.string.save_bank;
    public static final int snackbarMessage = R.string.snackbarMessage;
    public static final int statusAccountPendingMessage = R.string.statusAccountPendingMessage;
    public static final int statusAccountPendingTitle = R.string.statusAccountPendingTitle;
    public static final int statusActiveTitle = R.string.statusActiveTitle;
    public static final int statusLowBalanceTitle = R.string.statusLowBalanceTitle;
    public static final int statusOverdrawnTitle = R.string.statusOverdrawnTitle;
    public static final int statusOverdueTitle = R.string.statusOverdueTitle;
    public static final int statusSuspendedTitle = R.string.statusSuspendedTitle;
    public static final int supportPhoneNumber = R.string.supportPhoneNumber;
    public static final int tags_title_short = R.string.tags_title_short;
    /**
     * Timeout names come as timeOutMessage and timeOutTitle, timeoutErrorMessage and
     * timeoutErrorTitle, error_timeout_message and error_timeout_title, plus
     * etag_error_state_timeout. The capital O in timeOut is part of the resource name, so the
     * spelling must match exactly.
     */
    public static final int timeOutMessage = R.string.timeOutMessage;
    public static final int timeOutTitle = R.string.timeOutTitle;
    public static final int timeoutErrorMessage = R.string.timeoutErrorMessage;
    public static final int timeoutErrorTitle = R.string.timeoutErrorTitle;
    public static final int unknownAgreementMessage = R.string.unknownAgreementMessage;
    public static final int updateAction = R.string.updateAction;
    public static final int updatePromptPrimaryAction = R.string.updatePromptPrimaryAction;
    public static final int updatePromptSecondaryAction = R.string.updatePromptSecondaryAction;
    public static final int vehicleMakesErrorMessage = R.string.vehicleMakesErrorMessage;
    /**
     * Like every named field in this class, this one is final and is set once when the class
     * initialises, from the R.string value present at that moment.
     */
    public static final int vehicleMotorcycle = R.string.vehicleMotorcycle;
}
