/*
 * Collects drawable resource ids under Java field names in two groups. The first holds integer
 * literals in non-final static fields: three drawableGroup fields and the lettered fields
 * drawableA to drawableZ. The second takes each value from the R.drawable field of the named
 * resource into a final field. Because the literals are not final they are not compile-time
 * constants, so they can't serve as switch case labels and any code can reassign them.
 */
package app.resources2;

import com.calviren.citylink.R;

/**
 * Android resource ids.
 */
public final class DrawableIds {
  /**
   * These literals are written here and not read from R.drawable, so they keep their written
   * values whatever R.drawable holds, while the named fields below take the R.drawable values.
   */
  public static int drawableGroupA = 2131231490;

  public static int drawableGroupB = 2131231503;

  public static int drawableGroupC = 2131231508;

  /**
   * Values ascend from drawableA to drawableZ, and all three group values above exceed drawableZ,
   * so the lettered fields are declared in numeric order.
   */
  public static int drawableA = 2131230985;

  public static int drawableB = 2131230986;

  public static int drawableC = 2131231082;

  public static int drawableD = 2131231085;

  public static int drawableE = 2131231099;

  public static int drawableF = 2131231100;

  public static int drawableG = 2131231104;

  public static int drawableH = 2131231117;

  public static int drawableI = 2131231118;

  public static int drawableJ = 2131231121;

  public static int drawableK = 2131231122;

  public static int drawableL = 2131231126;

  public static int drawableM = 2131231127;

  public static int drawableN = 2131231130;

  public static int drawableO = 2131231131;

  public static int drawableP = 2131231153;

  public static int drawableQ = 2131231154;

  public static int drawableR = 2131231155;

  public static int drawableS = 2131231156;

  public static int drawableT = 2131231228;

  public static int drawableU = 2131231229;

  public static int drawableV = 2131231423;

  public static int drawableW = 2131231426;

  public static int drawableX = 2131231428;

  public static int drawableY = 2131231434;

  public static int drawableZ = 2131231463;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int actionBarIcon = R.drawable.action_bar_icon;
    /**
     * Most names here are camelCase; home_as_up_indicator and ic_close_nav keep the resource's own
     * underscore names.
     */
    public static final int appUpdate = R.drawable.app_update;
    public static final int backArrow = R.drawable.back_arrow;
    public static final int bankAccountIcon = R.drawable.bank_account_icon;
    public static final int bannerIcon = R.drawable.banner_icon;
    public static final int bgChipExpired = R.drawable.bg_chip_expired;
    public static final int bgChipExpiring = R.drawable.bg_chip_expiring;
    public static final int defaultPlateIcon = R.drawable.default_plate_icon;
    public static final int drawableError = R.drawable.drawable_error;
    public static final int errorIllustration = R.drawable.error_illustration;
    public static final int genericError = R.drawable.generic_error;
    public static final int genericErrorIcon = R.drawable.generic_error_icon;
    public static final int homeAsUpIcon = R.drawable.home_as_up_icon;
    public static final int homeAsUpIndicator = R.drawable.home_as_up_indicator;
    /**
     * Reads the same R.drawable.home_as_up_indicator as homeAsUpIndicator above, so both fields
     * always hold one value and either name can be used.
     */
    public static final int home_as_up_indicator = R.drawable.home_as_up_indicator;
    public static final int icBankAccount = R.drawable.ic_bank_account;
    public static final int icCar = R.drawable.ic_car;
    public static final int icEdit = R.drawable.ic_edit;
    public static final int icHeavyCommercialVehicle = R.drawable.ic_heavy_commercial_vehicle;
    public static final int icLightCommercialVehicle = R.drawable.ic_light_commercial_vehicle;
    public static final int icMotorcycle = R.drawable.ic_motorcycle;
    public static final int icOverflow = R.drawable.ic_overflow;
    public static final int icPaymentMethodMissing = R.drawable.ic_payment_method_missing;
    public static final int ic_close_nav = R.drawable.ic_close_nav;
    public static final int icon = R.drawable.icon;
    public static final int loginWindowBackground = R.drawable.login_window_background;
    public static final int motorcycleIcon = R.drawable.motorcycle_icon;
    public static final int navigationIcon = R.drawable.navigation_icon;
    public static final int networkError = R.drawable.network_error;
    public static final int noConnectionIcon = R.drawable.no_connection_icon;
    public static final int noNetworkIllustration = R.drawable.no_network_illustration;
    public static final int notificationIcon = R.drawable.notification_icon;
    public static final int searchResultsDivider = R.drawable.search_results_divider;
    public static final int upIndicator = R.drawable.up_indicator;
    public static final int upIndicatorEditAddress = R.drawable.up_indicator_edit_address;
    public static final int upIndicatorVehicleClass = R.drawable.up_indicator_vehicle_class;
    /**
     * updatePromptIcon closes a list kept in exact character order, capitals before underscores
     * before lower case, so a new field belongs at its sorted place.
     */
    public static final int updatePromptIcon = R.drawable.update_prompt_icon;
}
