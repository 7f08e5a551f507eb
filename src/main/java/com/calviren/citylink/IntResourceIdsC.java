/*
 * Holds integer constants of two kinds: non-final public static fields set to number literals, and
 * public static final fields copied from R.drawable. The literal fields form a Group series and a
 * Block series. Each letter A to Z has a field with no suffix and with suffixes 0 and 1, and
 * suffix 2 exists for every Group letter but only Block letters A to T. Taken in the order Group,
 * Block, Group0, Block0, Group1, Block1, Group2, Block2, letters in order inside each run, the
 * values strictly rise, which proves all 202 literal values are distinct.
 */
package com.calviren.citylink;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance holds nothing. The fields are declared in alphabetical order by name, which
 * interleaves the runs. Sorting by value instead gives the run order described above.
 */
public final class IntResourceIdsC {
  /**
   * drawableBlockA is 2131231152, two above drawableGroupZ at 2131231150, so the whole unsuffixed
   * Block run sits above the whole unsuffixed Group run. Because these fields are not final, an
   * assignment anywhere changes what every reader sees, and callers read the field each time
   * rather than a copied constant.
   */
  public static int drawableBlockA = 2131231152;

  /**
   * drawableBlockA0 is 2131231271, one above drawableGroupZ0 at 2131231270, so the suffix-0 Block
   * run starts right where the suffix-0 Group run ends.
   */
  public static int drawableBlockA0 = 2131231271;

  /**
   * drawableBlockA1, 2131231373, is one above drawableGroupZ1, 2131231372, which repeats the same
   * hand-over for suffix 1.
   */
  public static int drawableBlockA1 = 2131231373;

  /**
   * drawableBlockA2, 2131231481, is one above drawableGroupZ2, 2131231480. The suffix-2 Block
   * fields hold the highest literal values in the file, topping out at drawableBlockT2.
   */
  public static int drawableBlockA2 = 2131231481;

  /**
   * Unsuffixed Block values rise with uneven gaps. A is 2131231152, B is 2131231157 and C is
   * 2131231163, so one letter's value cannot be worked out from its neighbour's and each field
   * must be edited on its own.
   */
  public static int drawableBlockB = 2131231157;

  public static int drawableBlockB0 = 2131231272;

  public static int drawableBlockB1 = 2131231374;

  public static int drawableBlockB2 = 2131231483;

  public static int drawableBlockC = 2131231163;

  public static int drawableBlockC0 = 2131231273;

  public static int drawableBlockC1 = 2131231375;

  public static int drawableBlockC2 = 2131231484;

  public static int drawableBlockD = 2131231165;

  public static int drawableBlockD0 = 2131231274;

  public static int drawableBlockD1 = 2131231376;

  public static int drawableBlockD2 = 2131231486;

  public static int drawableBlockE = 2131231170;

  public static int drawableBlockE0 = 2131231275;

  public static int drawableBlockE1 = 2131231377;

  public static int drawableBlockE2 = 2131231487;

  public static int drawableBlockF = 2131231174;

  public static int drawableBlockF0 = 2131231276;

  public static int drawableBlockF1 = 2131231378;

  public static int drawableBlockF2 = 2131231489;

  public static int drawableBlockG = 2131231176;

  public static int drawableBlockG0 = 2131231277;

  public static int drawableBlockG1 = 2131231379;

  public static int drawableBlockG2 = 2131231491;

  public static int drawableBlockH = 2131231179;

  public static int drawableBlockH0 = 2131231278;

  public static int drawableBlockH1 = 2131231380;

  public static int drawableBlockH2 = 2131231493;

  public static int drawableBlockI = 2131231181;

  public static int drawableBlockI0 = 2131231279;

  public static int drawableBlockI1 = 2131231381;

  public static int drawableBlockI2 = 2131231494;

  public static int drawableBlockJ = 2131231183;

  public static int drawableBlockJ0 = 2131231280;

  /**
   * drawableBlockA1 to drawableBlockI1 run from 2131231373 to 2131231381, one apart. J1 then skips
   * to 2131231387, and later gaps grow as large as twelve, as between X1 at 2131231421 and Y1 at
   * 2131231433.
   */
  public static int drawableBlockJ1 = 2131231387;

  public static int drawableBlockJ2 = 2131231495;

  public static int drawableBlockK = 2131231184;

  public static int drawableBlockK0 = 2131231281;

  public static int drawableBlockK1 = 2131231388;

  public static int drawableBlockK2 = 2131231496;

  public static int drawableBlockL = 2131231188;

  public static int drawableBlockL0 = 2131231282;

  public static int drawableBlockL1 = 2131231389;

  public static int drawableBlockL2 = 2131231497;

  public static int drawableBlockM = 2131231189;

  public static int drawableBlockM0 = 2131231283;

  public static int drawableBlockM1 = 2131231390;

  public static int drawableBlockM2 = 2131231498;

  public static int drawableBlockN = 2131231190;

  /**
   * The one-step stretch of suffix-0 Block values ends at M0, 2131231283. N0 jumps to 2131231286,
   * and gaps vary from there up to Z0 at 2131231326.
   */
  public static int drawableBlockN0 = 2131231286;

  public static int drawableBlockN1 = 2131231391;

  public static int drawableBlockN2 = 2131231499;

  public static int drawableBlockO = 2131231192;

  public static int drawableBlockO0 = 2131231288;

  public static int drawableBlockO1 = 2131231392;

  public static int drawableBlockO2 = 2131231500;

  public static int drawableBlockP = 2131231197;

  public static int drawableBlockP0 = 2131231292;

  public static int drawableBlockP1 = 2131231394;

  public static int drawableBlockP2 = 2131231501;

  public static int drawableBlockQ = 2131231198;

  public static int drawableBlockQ0 = 2131231293;

  public static int drawableBlockQ1 = 2131231400;

  public static int drawableBlockQ2 = 2131231502;

  public static int drawableBlockR = 2131231199;

  public static int drawableBlockR0 = 2131231296;

  public static int drawableBlockR1 = 2131231401;

  /**
   * The suffix-2 Block run climbs by one from I2, 2131231494, to Q2, 2131231502. It then jumps 58
   * to R2 at 2131231560, and T2 lands 27 above S2 at 2131231588, the largest literal in the file.
   */
  public static int drawableBlockR2 = 2131231560;

  public static int drawableBlockS = 2131231202;

  public static int drawableBlockS0 = 2131231297;

  public static int drawableBlockS1 = 2131231402;

  public static int drawableBlockS2 = 2131231561;

  public static int drawableBlockT = 2131231209;

  public static int drawableBlockT0 = 2131231300;

  public static int drawableBlockT1 = 2131231405;

  public static int drawableBlockT2 = 2131231588;

  /**
   * From U on, the Block series has only the unsuffixed, 0 and 1 fields and no suffix-2 field.
   * Block therefore holds 98 literal fields against 104 in Group, and code that loops over all
   * four suffixes per letter must skip U2 to Z2.
   */
  public static int drawableBlockU = 2131231217;

  public static int drawableBlockU0 = 2131231301;

  public static int drawableBlockU1 = 2131231408;

  public static int drawableBlockV = 2131231221;

  public static int drawableBlockV0 = 2131231309;

  public static int drawableBlockV1 = 2131231409;

  public static int drawableBlockW = 2131231227;

  public static int drawableBlockW0 = 2131231311;

  public static int drawableBlockW1 = 2131231420;

  public static int drawableBlockX = 2131231235;

  public static int drawableBlockX0 = 2131231312;

  public static int drawableBlockX1 = 2131231421;

  public static int drawableBlockY = 2131231236;

  public static int drawableBlockY0 = 2131231322;

  public static int drawableBlockY1 = 2131231433;

  /**
   * drawableBlockZ, 2131231237, is one below drawableGroupA0 at 2131231238, so the unsuffixed
   * Block run hands straight on to the suffix-0 Group run.
   */
  public static int drawableBlockZ = 2131231237;

  /**
   * drawableBlockZ0, 2131231326, is one below drawableGroupA1 at 2131231327, so the suffix-0 Block
   * run hands on to the suffix-1 Group run.
   */
  public static int drawableBlockZ0 = 2131231326;

  /**
   * drawableBlockZ1 is 2131231437, two below drawableGroupA2 at 2131231439, which links the
   * suffix-1 Block run to the suffix-2 Group run.
   */
  public static int drawableBlockZ1 = 2131231437;

  /**
   * drawableGroupA, 2131230973, is the smallest literal in the file, and the unsuffixed Group run
   * rises from here to 2131231150 at drawableGroupZ. Any new value placed below it would break the
   * rising order described above.
   */
  public static int drawableGroupA = 2131230973;

  public static int drawableGroupA0 = 2131231238;

  public static int drawableGroupA1 = 2131231327;

  public static int drawableGroupA2 = 2131231439;

  public static int drawableGroupB = 2131230982;

  public static int drawableGroupB0 = 2131231239;

  public static int drawableGroupB1 = 2131231330;

  public static int drawableGroupB2 = 2131231441;

  /**
   * drawableGroupC jumps 91 from drawableGroupB, from 2131230982 to 2131231073. This is the widest
   * gap between neighbouring letters in any run. C to Q then rise in steps of one to six.
   */
  public static int drawableGroupC = 2131231073;

  public static int drawableGroupC0 = 2131231240;

  public static int drawableGroupC1 = 2131231342;

  public static int drawableGroupC2 = 2131231442;

  public static int drawableGroupD = 2131231074;

  public static int drawableGroupD0 = 2131231241;

  public static int drawableGroupD1 = 2131231343;

  public static int drawableGroupD2 = 2131231443;

  public static int drawableGroupE = 2131231079;

  public static int drawableGroupE0 = 2131231242;

  public static int drawableGroupE1 = 2131231344;

  public static int drawableGroupE2 = 2131231444;

  public static int drawableGroupF = 2131231083;

  public static int drawableGroupF0 = 2131231243;

  public static int drawableGroupF1 = 2131231346;

  public static int drawableGroupF2 = 2131231453;

  public static int drawableGroupG = 2131231084;

  public static int drawableGroupG0 = 2131231244;

  public static int drawableGroupG1 = 2131231351;

  public static int drawableGroupG2 = 2131231454;

  public static int drawableGroupH = 2131231086;

  public static int drawableGroupH0 = 2131231245;

  public static int drawableGroupH1 = 2131231352;

  public static int drawableGroupH2 = 2131231455;

  public static int drawableGroupI = 2131231088;

  public static int drawableGroupI0 = 2131231246;

  public static int drawableGroupI1 = 2131231354;

  public static int drawableGroupI2 = 2131231456;

  public static int drawableGroupJ = 2131231089;

  public static int drawableGroupJ0 = 2131231247;

  public static int drawableGroupJ1 = 2131231355;

  public static int drawableGroupJ2 = 2131231457;

  public static int drawableGroupK = 2131231090;

  public static int drawableGroupK0 = 2131231248;

  /**
   * From drawableGroupK1, 2131231357, each suffix-1 Group value is one above the letter before,
   * ending at Z1 with 2131231372. That is 16 letters over 16 consecutive values.
   */
  public static int drawableGroupK1 = 2131231357;

  public static int drawableGroupK2 = 2131231458;

  public static int drawableGroupL = 2131231091;

  public static int drawableGroupL0 = 2131231249;

  public static int drawableGroupL1 = 2131231358;

  /**
   * drawableGroupL2 skips six from K2, going from 2131231458 to 2131231464. L2 to R2 then climb
   * one at a time to 2131231470, and S2 adds two more to reach 2131231472.
   */
  public static int drawableGroupL2 = 2131231464;

  public static int drawableGroupM = 2131231093;

  public static int drawableGroupM0 = 2131231250;

  public static int drawableGroupM1 = 2131231359;

  public static int drawableGroupM2 = 2131231465;

  public static int drawableGroupN = 2131231096;

  public static int drawableGroupN0 = 2131231251;

  public static int drawableGroupN1 = 2131231360;

  public static int drawableGroupN2 = 2131231466;

  public static int drawableGroupO = 2131231102;

  public static int drawableGroupO0 = 2131231252;

  public static int drawableGroupO1 = 2131231361;

  public static int drawableGroupO2 = 2131231467;

  public static int drawableGroupP = 2131231103;

  public static int drawableGroupP0 = 2131231253;

  public static int drawableGroupP1 = 2131231362;

  public static int drawableGroupP2 = 2131231468;

  public static int drawableGroupQ = 2131231105;

  public static int drawableGroupQ0 = 2131231254;

  public static int drawableGroupQ1 = 2131231363;

  public static int drawableGroupQ2 = 2131231469;

  public static int drawableGroupR = 2131231119;

  /**
   * drawableGroupA0 to drawableGroupQ0 run one apart, from 2131231238 to 2131231254. R0 then jumps
   * six to 2131231260, and T0 is three above S0.
   */
  public static int drawableGroupR0 = 2131231260;

  public static int drawableGroupR1 = 2131231364;

  public static int drawableGroupR2 = 2131231470;

  public static int drawableGroupS = 2131231123;

  public static int drawableGroupS0 = 2131231261;

  public static int drawableGroupS1 = 2131231365;

  public static int drawableGroupS2 = 2131231472;

  public static int drawableGroupT = 2131231128;

  public static int drawableGroupT0 = 2131231264;

  public static int drawableGroupT1 = 2131231366;

  public static int drawableGroupT2 = 2131231474;

  public static int drawableGroupU = 2131231132;

  public static int drawableGroupU0 = 2131231265;

  public static int drawableGroupU1 = 2131231367;

  public static int drawableGroupU2 = 2131231475;

  public static int drawableGroupV = 2131231134;

  public static int drawableGroupV0 = 2131231266;

  public static int drawableGroupV1 = 2131231368;

  public static int drawableGroupV2 = 2131231476;

  public static int drawableGroupW = 2131231137;

  public static int drawableGroupW0 = 2131231267;

  public static int drawableGroupW1 = 2131231369;

  public static int drawableGroupW2 = 2131231477;

  public static int drawableGroupX = 2131231141;

  public static int drawableGroupX0 = 2131231268;

  public static int drawableGroupX1 = 2131231370;

  public static int drawableGroupX2 = 2131231478;

  public static int drawableGroupY = 2131231148;

  public static int drawableGroupY0 = 2131231269;

  public static int drawableGroupY1 = 2131231371;

  public static int drawableGroupY2 = 2131231479;

  public static int drawableGroupZ = 2131231150;

  public static int drawableGroupZ0 = 2131231270;

  public static int drawableGroupZ1 = 2131231372;

  public static int drawableGroupZ2 = 2131231480;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int ERROR_IMAGE = R.drawable.error_image;
    /**
     * Unlike the literal fields above, these cannot be reassigned. Each R.drawable name comes from
     * a drawable resource file name, so renaming or deleting that file stops this line compiling.
     * The list is sorted by Java name in character-code order, which puts upper-case names such as
     * ERROR_IMAGE ahead of lower-case ones.
     */
    public static final int ICON_ALERT = R.drawable.icon_alert;
    public static final int ICON_CHECK = R.drawable.icon_check;
    public static final int OFFLINE_IMAGE = R.drawable.offline_image;
    public static final int actionBarResource = R.drawable.action_bar_resource;
    public static final int addressIcon = R.drawable.address_icon;
    public static final int background = R.drawable.background;
    public static final int bannerAccount = R.drawable.banner_account;
    public static final int bannerCommercial = R.drawable.banner_commercial;
    public static final int bannerCommercialTaxi = R.drawable.banner_commercial_taxi;
    public static final int bannerGoShortTerm = R.drawable.banner_go_short_term;
    public static final int bannerPass = R.drawable.banner_pass;
    public static final int bannerPostpaid = R.drawable.banner_postpaid;
    public static final int bannerTaxi = R.drawable.banner_taxi;
    public static final int briroNexIcon = R.drawable.briro_nex_icon;
    public static final int bulletPointFirstIcon = R.drawable.bullet_point_first_icon;
    public static final int bulletPointSecondIcon = R.drawable.bullet_point_second_icon;
    public static final int bulletPointThirdIcon = R.drawable.bullet_point_third_icon;
    public static final int businessAddressIcon = R.drawable.business_address_icon;
    public static final int car = R.drawable.car;
    public static final int checkedIcon = R.drawable.checked_icon;
    public static final int defaultIcon = R.drawable.default_icon;
    public static final int drawableAmex = R.drawable.drawable_amex;
    public static final int drawableDiners = R.drawable.drawable_diners;
    public static final int drawableMastercard = R.drawable.drawable_mastercard;
    public static final int drawableVisa = R.drawable.drawable_visa;
    public static final int emptyAddressIcon = R.drawable.empty_address_icon;
    public static final int emptyIconAll = R.drawable.empty_icon_all;
    public static final int emptyIconFiltered = R.drawable.empty_icon_filtered;
    public static final int errorIcon = R.drawable.error_icon;
    public static final int errorIconGeneric = R.drawable.error_icon_generic;
    public static final int errorIconNoNetwork = R.drawable.error_icon_no_network;
    public static final int errorIllustration = R.drawable.error_illustration;
    public static final int filterIcon = R.drawable.filter_icon;
    public static final int focusedIndicator = R.drawable.focused_indicator;
    public static final int genericErrorIcon = R.drawable.generic_error_icon;
    public static final int heavyCommercialVehicle = R.drawable.heavy_commercial_vehicle;
    public static final int helpIcon = R.drawable.help_icon;
    public static final int homeIndicatorIcon = R.drawable.home_indicator_icon;
    /**
     * Here the Java field name matches the R.drawable name exactly, while above, addressIcon reads
     * the differently named address_icon. These are separate R fields, so trace a resource by the
     * name on the right-hand side, not by the field name.
     */
    public static final int ic_address = R.drawable.ic_address;
    public static final int ic_bullet = R.drawable.ic_bullet;
    public static final int ic_business_address = R.drawable.ic_business_address;
    public static final int ic_error_generic = R.drawable.ic_error_generic;
    public static final int ic_no_connection = R.drawable.ic_no_connection;
    public static final int ic_password_hidden = R.drawable.ic_password_hidden;
    public static final int ic_password_shown = R.drawable.ic_password_shown;
    public static final int ic_personal_address = R.drawable.ic_personal_address;
    public static final int ic_tag_lost = R.drawable.ic_tag_lost;
    public static final int ic_tag_not_beeping = R.drawable.ic_tag_not_beeping;
    public static final int ic_tag_return = R.drawable.ic_tag_return;
    public static final int ic_tag_status = R.drawable.ic_tag_status;
    public static final int ic_username_sent_email = R.drawable.ic_username_sent_email;
    public static final int ic_username_sent_mobile = R.drawable.ic_username_sent_mobile;
    public static final int lastTripIcon = R.drawable.last_trip_icon;
    public static final int lightCommercialVehicle = R.drawable.light_commercial_vehicle;
    public static final int motorcycle = R.drawable.motorcycle;
    public static final int noConnectionIcon = R.drawable.no_connection_icon;
    public static final int noNetworkIcon = R.drawable.no_network_icon;
    public static final int notificationsNone = R.drawable.notifications_none;
    public static final int notificationsUnread = R.drawable.notifications_unread;
    public static final int onboardingFirstImage = R.drawable.onboarding_first_image;
    public static final int onboardingFourthImage = R.drawable.onboarding_fourth_image;
    public static final int onboardingImage1 = R.drawable.onboarding_image1;
    public static final int onboardingImage2 = R.drawable.onboarding_image2;
    public static final int onboardingImage3 = R.drawable.onboarding_image3;
    public static final int onboardingSecondImage = R.drawable.onboarding_second_image;
    public static final int onboardingThirdImage = R.drawable.onboarding_third_image;
    public static final int personalAddressIcon = R.drawable.personal_address_icon;
    public static final int pushNotificationIcon = R.drawable.push_notification_icon;
    public static final int sendDisabled = R.drawable.send_disabled;
    public static final int sendEnabled = R.drawable.send_enabled;
    public static final int tagHolderIcon = R.drawable.tag_holder_icon;
    public static final int tagIcon = R.drawable.tag_icon;
    public static final int tagStatusDefault = R.drawable.tag_status_default;
    public static final int tagStatusWarning = R.drawable.tag_status_warning;
    public static final int toggleBackground = R.drawable.toggle_background;
    /**
     * This field keeps the snake_case resource name, while its neighbours use camelCase. Only the
     * R reference on the right decides which drawable is read.
     */
    public static final int toolbar_navigation_icon = R.drawable.toolbar_navigation_icon;
    /**
     * No two final fields in this list name the same R.drawable entry, so each topic field reads
     * its own drawable.
     */
    public static final int topicAutoPaymentFailure = R.drawable.topic_auto_payment_failure;
    public static final int topicAutoPaymentSuccess = R.drawable.topic_auto_payment_success;
    public static final int topicEmergency = R.drawable.topic_emergency;
    public static final int topicFaultyEtag = R.drawable.topic_faulty_etag;
    public static final int topicLowBalance = R.drawable.topic_low_balance;
    public static final int topicLpnMismatch = R.drawable.topic_lpn_mismatch;
    public static final int topicNewTagDispatched = R.drawable.topic_new_tag_dispatched;
    public static final int topicOther = R.drawable.topic_other;
    public static final int topicOverdrawn = R.drawable.topic_overdrawn;
    public static final int topicOverdue = R.drawable.topic_overdue;
    public static final int topicPaymentFailed = R.drawable.topic_payment_failed;
    public static final int topicPaymentOccurringSoon = R.drawable.topic_payment_occurring_soon;
    public static final int topicRoadAlert = R.drawable.topic_road_alert;
    public static final int topicStatementAvailable = R.drawable.topic_statement_available;
    public static final int topicSuspended = R.drawable.topic_suspended;
    public static final int topicSuspendedLastDay = R.drawable.topic_suspended_last_day;
    public static final int topicTempVehicle = R.drawable.topic_temp_vehicle;
    public static final int uncheckedIcon = R.drawable.unchecked_icon;
    public static final int unfocusedIndicator = R.drawable.unfocused_indicator;
}
