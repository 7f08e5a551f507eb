/*
 * Collects view id values in two groups. Eighteen viewGroup fields and twenty-six lettered fields,
 * viewA to viewZ, hold integer literals in non-final static fields. The named group takes each
 * value from the R.id field of the same name into a final field. Nothing here looks views up; the
 * fields only give ids Java names.
 */
package app.resources2;

import com.calviren.citylink.R;

/**
 * Android resource ids.
 */
public final class ViewIds {
  /**
   * The literals ascend from viewA to viewZ and keep rising through viewGroupA to viewGroupR, with
   * viewGroupA one above viewZ, even though the group is declared first; no value repeats.
   */
  public static int viewGroupA = 2131363151;

  public static int viewGroupB = 2131363219;

  public static int viewGroupC = 2131363221;

  public static int viewGroupD = 2131363299;

  public static int viewGroupE = 2131363300;

  public static int viewGroupF = 2131363507;

  public static int viewGroupG = 2131363665;

  public static int viewGroupH = 2131363666;

  public static int viewGroupI = 2131363749;

  public static int viewGroupJ = 2131363762;

  public static int viewGroupK = 2131363784;

  public static int viewGroupL = 2131363815;

  public static int viewGroupM = 2131363910;

  public static int viewGroupN = 2131363946;

  public static int viewGroupO = 2131363952;

  public static int viewGroupP = 2131363955;

  public static int viewGroupQ = 2131364040;

  public static int viewGroupR = 2131364041;

  /**
   * Not being final, these fields are not compile-time constants: they can't be switch case
   * labels, and any code can reassign them.
   */
  public static int viewA = 2131361940;

  public static int viewB = 2131361941;

  public static int viewC = 2131361944;

  public static int viewD = 2131361995;

  public static int viewE = 2131362011;

  public static int viewF = 2131362020;

  public static int viewG = 2131362031;

  public static int viewH = 2131362085;

  public static int viewI = 2131362127;

  public static int viewJ = 2131362151;

  public static int viewK = 2131362162;

  public static int viewL = 2131362191;

  public static int viewM = 2131362220;

  public static int viewN = 2131362347;

  public static int viewO = 2131362357;

  public static int viewP = 2131362579;

  public static int viewQ = 2131362590;

  public static int viewR = 2131362604;

  public static int viewS = 2131362607;

  public static int viewT = 2131362615;

  public static int viewU = 2131362700;

  public static int viewV = 2131362714;

  public static int viewW = 2131362954;

  public static int viewX = 2131362955;

  public static int viewY = 2131362958;

  public static int viewZ = 2131363150;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int actionSheetContentLayout = R.id.actionSheetContentLayout;
    /**
     * The named fields are sorted by exact characters, and each field name equals its resource
     * name, so a new id goes at its sorted place under its own resource name.
     */
    public static final int actionSheetFooterLayout = R.id.actionSheetFooterLayout;
    public static final int actionSheetIcon = R.id.actionSheetIcon;
    public static final int actionSheetPrimaryButton = R.id.actionSheetPrimaryButton;
    public static final int actionSheetProgressBar = R.id.actionSheetProgressBar;
    public static final int actionSheetSecondaryButton = R.id.actionSheetSecondaryButton;
    public static final int actionSheetTitleText = R.id.actionSheetTitleText;
    public static final int amountDueLayout = R.id.amountDueLayout;
    public static final int amountText = R.id.amountText;
    public static final int autoPaymentError = R.id.autoPaymentError;
    public static final int autoPaymentMethod = R.id.autoPaymentMethod;
    public static final int autoPaymentTopUp = R.id.autoPaymentTopUp;
    public static final int bankOptionLayout = R.id.bankOptionLayout;
    public static final int bankRadio = R.id.bankRadio;
    public static final int bankSubtitle = R.id.bankSubtitle;
    public static final int bankTitle = R.id.bankTitle;
    public static final int btnAccountStatus = R.id.btnAccountStatus;
    public static final int btnAction = R.id.btnAction;
    public static final int btnAgree = R.id.btnAgree;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnFindOutMore = R.id.btnFindOutMore;
    /**
     * btnOkHorizontal and btnOkVertical are two distinct ids. A lookup must use the one that the
     * inflated layout contains, because findViewById returns null for an id it doesn't find.
     */
    public static final int btnOkHorizontal = R.id.btnOkHorizontal;
    public static final int btnOkVertical = R.id.btnOkVertical;
    public static final int btnTopUp = R.id.btnTopUp;
    public static final int bulletsDivider = R.id.bulletsDivider;
    public static final int cardEditButton = R.id.cardEditButton;
    public static final int cardOptionLayout = R.id.cardOptionLayout;
    public static final int cardPaymentView = R.id.cardPaymentView;
    public static final int cardRadio = R.id.cardRadio;
    public static final int cardRemoveButton = R.id.cardRemoveButton;
    public static final int changePaymentSettingsDefault = R.id.changePaymentSettingsDefault;
    public static final int changePaymentSettingsRed = R.id.changePaymentSettingsRed;
    public static final int detailFlipper = R.id.detailFlipper;
    public static final int dialogTitleText = R.id.dialogTitleText;
    public static final int dueDateText = R.id.dueDateText;
    public static final int feeDescription = R.id.feeDescription;
    public static final int feeDivider = R.id.feeDivider;
    public static final int feeLayout = R.id.feeLayout;
    public static final int feeValue = R.id.feeValue;
    /**
     * The nine guideline ids are separate resources. An id name is global across layouts in
     * Android, so the same guideline id may be declared in more than one layout.
     */
    public static final int guidelineBottom = R.id.guidelineBottom;
    public static final int guidelineCenter = R.id.guidelineCenter;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineInset = R.id.guidelineInset;
    public static final int guidelineMiddle = R.id.guidelineMiddle;
    public static final int guidelineQuarter = R.id.guidelineQuarter;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int guidelineThreeQuarter = R.id.guidelineThreeQuarter;
    public static final int guidelineTop = R.id.guidelineTop;
    public static final int headerCaptionText = R.id.headerCaptionText;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerSubtitleText = R.id.headerSubtitleText;
    public static final int headerTitleText = R.id.headerTitleText;
    public static final int iconImage = R.id.iconImage;
    public static final int imageProgress = R.id.imageProgress;
    public static final int imgIcon = R.id.imgIcon;
    public static final int imgTick = R.id.imgTick;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemSubtitle = R.id.itemSubtitle;
    public static final int itemTitle = R.id.itemTitle;
    /**
     * Short generic names such as label, title, titleText and messageText can be declared in
     * several layouts at once. findViewById returns the first match under the view it is called
     * on, so call it on the closest parent when layouts are nested.
     */
    public static final int label = R.id.label;
    /**
     * loading_gif and loading_message keep underscores because the resource names themselves do.
     */
    public static final int loading_gif = R.id.loading_gif;
    public static final int loading_message = R.id.loading_message;
    public static final int logoImage = R.id.logoImage;
    public static final int messageAnchor = R.id.messageAnchor;
    public static final int messageText = R.id.messageText;
    public static final int optionActionButton = R.id.optionActionButton;
    public static final int optionDetailText = R.id.optionDetailText;
    public static final int optionIcon = R.id.optionIcon;
    /**
     * optionOneLayout, optionTwoLayout and optionThreeLayout are three fixed ids rather than an
     * indexed series; each is reached only through its own field.
     */
    public static final int optionOneLayout = R.id.optionOneLayout;
    public static final int optionRadio = R.id.optionRadio;
    public static final int optionSubtitleText = R.id.optionSubtitleText;
    public static final int optionThreeLayout = R.id.optionThreeLayout;
    public static final int optionTitleText = R.id.optionTitleText;
    public static final int optionTwoLayout = R.id.optionTwoLayout;
    public static final int productBannerImage = R.id.productBannerImage;
    /**
     * productBullet1 to productBullet4 are likewise four separate ids; the digits are part of the
     * names, not an index into anything.
     */
    public static final int productBullet1 = R.id.productBullet1;
    public static final int productBullet2 = R.id.productBullet2;
    public static final int productBullet3 = R.id.productBullet3;
    public static final int productBullet4 = R.id.productBullet4;
    public static final int productDescription = R.id.productDescription;
    public static final int productDescriptionDivider = R.id.productDescriptionDivider;
    public static final int productText = R.id.productText;
    public static final int productTitle = R.id.productTitle;
    public static final int progressBar = R.id.progressBar;
    public static final int statusFlipper = R.id.statusFlipper;
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int supportingText = R.id.supportingText;
    public static final int textMessage = R.id.textMessage;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int tuLogo = R.id.tuLogo;
    public static final int tvAccountId = R.id.tvAccountId;
    public static final int tvLogo = R.id.tvLogo;
    public static final int tvOpeningCreditOwing = R.id.tvOpeningCreditOwing;
    public static final int tvSafetyMessage = R.id.tvSafetyMessage;
    public static final int txtAccountBalance = R.id.txtAccountBalance;
    public static final int txtAmountDue = R.id.txtAmountDue;
    public static final int txtDialogMessage = R.id.txtDialogMessage;
    public static final int txtMessage = R.id.txtMessage;
    public static final int txtStatusWarning = R.id.txtStatusWarning;
    public static final int txtTitle = R.id.txtTitle;
    public static final int walletOptionLayout = R.id.walletOptionLayout;
    public static final int walletPaymentView = R.id.walletPaymentView;
    /**
     * walletRadio closes the sorted list; bankRadio, cardRadio and optionRadio are the other radio
     * ids, each a separate resource.
     */
    public static final int walletRadio = R.id.walletRadio;
}
