/*
 * Holds layout resource ids in two forms: 250 literal ints in mutable static fields numbered
 * layoutId1 to layoutId250, and final fields bound by name to R.layout entries. Code inflates a
 * layout by passing one of these ids to an inflater, so the id chosen decides which layout file
 * appears. Some named fields share an id, and some are named unlike the layout they hold, so check
 * the R.layout name rather than the field name before reusing one.
 */
package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupOne {

    /**
     * These literals are not derived from R.layout, so renaming, adding or removing layouts leaves
     * them unchanged; any update has to be made here by hand.
     */
    public static int layoutId1 = 2131558460;
    /**
     * Each field is static but not final, so any code can reassign it at runtime. It is also not a
     * constant expression and cannot be used as a switch case label.
     */
    public static int layoutId2 = 2131558521;
    public static int layoutId3 = 2131558604;
    public static int layoutId4 = 2131558704;
    /**
     * The suffix is a counter, not an order: layoutId5 holds 2131558918, while layoutId6 holds the
     * smaller 2131558461. A range of suffixes is therefore not a range of ids.
     */
    public static int layoutId5 = 2131558918;
    public static int layoutId6 = 2131558461;
    public static int layoutId7 = 2131558522;
    public static int layoutId8 = 2131558606;
    public static int layoutId9 = 2131558705;
    public static int layoutId10 = 2131558931;
    public static int layoutId11 = 2131558462;
    public static int layoutId12 = 2131558548;
    public static int layoutId13 = 2131558607;
    public static int layoutId14 = 2131558706;
    public static int layoutId15 = 2131558932;
    public static int layoutId16 = 2131558463;
    public static int layoutId17 = 2131558549;
    public static int layoutId18 = 2131558608;
    public static int layoutId19 = 2131558709;
    public static int layoutId20 = 2131558937;
    public static int layoutId21 = 2131558464;
    public static int layoutId22 = 2131558550;
    public static int layoutId23 = 2131558609;
    public static int layoutId24 = 2131558710;
    public static int layoutId25 = 2131558938;
    public static int layoutId26 = 2131558465;
    public static int layoutId27 = 2131558551;
    public static int layoutId28 = 2131558610;
    public static int layoutId29 = 2131558711;
    public static int layoutId30 = 2131558940;
    public static int layoutId31 = 2131558466;
    public static int layoutId32 = 2131558552;
    public static int layoutId33 = 2131558611;
    public static int layoutId34 = 2131558712;
    public static int layoutId35 = 2131558976;
    public static int layoutId36 = 2131558467;
    public static int layoutId37 = 2131558555;
    public static int layoutId38 = 2131558612;
    public static int layoutId39 = 2131558713;
    public static int layoutId40 = 2131558980;
    public static int layoutId41 = 2131558468;
    public static int layoutId42 = 2131558556;
    public static int layoutId43 = 2131558613;
    public static int layoutId44 = 2131558719;
    public static int layoutId45 = 2131558982;
    public static int layoutId46 = 2131558470;
    public static int layoutId47 = 2131558557;
    public static int layoutId48 = 2131558614;
    public static int layoutId49 = 2131558727;
    public static int layoutId50 = 2131558984;
    public static int layoutId51 = 2131558471;
    public static int layoutId52 = 2131558559;
    public static int layoutId53 = 2131558615;
    public static int layoutId54 = 2131558728;
    public static int layoutId55 = 2131558985;
    public static int layoutId56 = 2131558472;
    public static int layoutId57 = 2131558560;
    public static int layoutId58 = 2131558616;
    public static int layoutId59 = 2131558729;
    public static int layoutId60 = 2131558986;
    public static int layoutId61 = 2131558473;
    public static int layoutId62 = 2131558561;
    public static int layoutId63 = 2131558617;
    public static int layoutId64 = 2131558733;
    public static int layoutId65 = 2131558987;
    public static int layoutId66 = 2131558474;
    public static int layoutId67 = 2131558562;
    public static int layoutId68 = 2131558618;
    public static int layoutId69 = 2131558740;
    public static int layoutId70 = 2131558988;
    public static int layoutId71 = 2131558475;
    public static int layoutId72 = 2131558563;
    public static int layoutId73 = 2131558619;
    public static int layoutId74 = 2131558746;
    public static int layoutId75 = 2131558989;
    public static int layoutId76 = 2131558476;
    public static int layoutId77 = 2131558564;
    public static int layoutId78 = 2131558620;
    public static int layoutId79 = 2131558748;
    public static int layoutId80 = 2131558991;
    public static int layoutId81 = 2131558477;
    public static int layoutId82 = 2131558565;
    public static int layoutId83 = 2131558645;
    public static int layoutId84 = 2131558752;
    public static int layoutId85 = 2131558478;
    public static int layoutId86 = 2131558566;
    public static int layoutId87 = 2131558646;
    public static int layoutId88 = 2131558761;
    public static int layoutId89 = 2131558479;
    public static int layoutId90 = 2131558567;
    public static int layoutId91 = 2131558647;
    public static int layoutId92 = 2131558762;
    public static int layoutId93 = 2131558480;
    public static int layoutId94 = 2131558568;
    public static int layoutId95 = 2131558648;
    public static int layoutId96 = 2131558765;
    public static int layoutId97 = 2131558481;
    public static int layoutId98 = 2131558569;
    public static int layoutId99 = 2131558649;
    public static int layoutId100 = 2131558766;
    public static int layoutId101 = 2131558482;
    public static int layoutId102 = 2131558570;
    public static int layoutId103 = 2131558650;
    public static int layoutId104 = 2131558767;
    public static int layoutId105 = 2131558483;
    public static int layoutId106 = 2131558571;
    public static int layoutId107 = 2131558651;
    public static int layoutId108 = 2131558775;
    public static int layoutId109 = 2131558484;
    public static int layoutId110 = 2131558572;
    public static int layoutId111 = 2131558652;
    public static int layoutId112 = 2131558780;
    public static int layoutId113 = 2131558485;
    public static int layoutId114 = 2131558573;
    public static int layoutId115 = 2131558653;
    public static int layoutId116 = 2131558783;
    public static int layoutId117 = 2131558486;
    public static int layoutId118 = 2131558574;
    public static int layoutId119 = 2131558655;
    public static int layoutId120 = 2131558784;
    /**
     * layoutId121 holds 2131558429, which is lower than layoutId1's 2131558460, so the smallest
     * literals do not sit at the start of the list.
     */
    public static int layoutId121 = 2131558429;
    public static int layoutId122 = 2131558487;
    public static int layoutId123 = 2131558575;
    public static int layoutId124 = 2131558656;
    public static int layoutId125 = 2131558785;
    public static int layoutId126 = 2131558434;
    public static int layoutId127 = 2131558488;
    public static int layoutId128 = 2131558576;
    public static int layoutId129 = 2131558657;
    public static int layoutId130 = 2131558792;
    public static int layoutId131 = 2131558435;
    public static int layoutId132 = 2131558489;
    public static int layoutId133 = 2131558577;
    public static int layoutId134 = 2131558658;
    public static int layoutId135 = 2131558793;
    public static int layoutId136 = 2131558436;
    public static int layoutId137 = 2131558491;
    public static int layoutId138 = 2131558578;
    public static int layoutId139 = 2131558659;
    public static int layoutId140 = 2131558794;
    public static int layoutId141 = 2131558437;
    public static int layoutId142 = 2131558492;
    public static int layoutId143 = 2131558579;
    public static int layoutId144 = 2131558661;
    public static int layoutId145 = 2131558802;
    public static int layoutId146 = 2131558438;
    public static int layoutId147 = 2131558494;
    public static int layoutId148 = 2131558580;
    public static int layoutId149 = 2131558662;
    public static int layoutId150 = 2131558803;
    public static int layoutId151 = 2131558439;
    public static int layoutId152 = 2131558495;
    public static int layoutId153 = 2131558581;
    public static int layoutId154 = 2131558663;
    public static int layoutId155 = 2131558804;
    public static int layoutId156 = 2131558440;
    public static int layoutId157 = 2131558496;
    public static int layoutId158 = 2131558582;
    public static int layoutId159 = 2131558665;
    public static int layoutId160 = 2131558805;
    public static int layoutId161 = 2131558441;
    public static int layoutId162 = 2131558497;
    public static int layoutId163 = 2131558583;
    public static int layoutId164 = 2131558666;
    public static int layoutId165 = 2131558806;
    public static int layoutId166 = 2131558442;
    public static int layoutId167 = 2131558498;
    public static int layoutId168 = 2131558584;
    public static int layoutId169 = 2131558667;
    public static int layoutId170 = 2131558807;
    public static int layoutId171 = 2131558443;
    public static int layoutId172 = 2131558499;
    public static int layoutId173 = 2131558586;
    public static int layoutId174 = 2131558673;
    public static int layoutId175 = 2131558812;
    public static int layoutId176 = 2131558444;
    public static int layoutId177 = 2131558500;
    public static int layoutId178 = 2131558587;
    public static int layoutId179 = 2131558674;
    public static int layoutId180 = 2131558813;
    public static int layoutId181 = 2131558445;
    public static int layoutId182 = 2131558501;
    public static int layoutId183 = 2131558588;
    public static int layoutId184 = 2131558676;
    public static int layoutId185 = 2131558814;
    public static int layoutId186 = 2131558446;
    public static int layoutId187 = 2131558502;
    public static int layoutId188 = 2131558589;
    public static int layoutId189 = 2131558677;
    public static int layoutId190 = 2131558817;
    public static int layoutId191 = 2131558447;
    public static int layoutId192 = 2131558503;
    public static int layoutId193 = 2131558590;
    public static int layoutId194 = 2131558685;
    public static int layoutId195 = 2131558818;
    public static int layoutId196 = 2131558448;
    public static int layoutId197 = 2131558504;
    public static int layoutId198 = 2131558592;
    public static int layoutId199 = 2131558686;
    public static int layoutId200 = 2131558820;
    public static int layoutId201 = 2131558449;
    public static int layoutId202 = 2131558505;
    public static int layoutId203 = 2131558593;
    public static int layoutId204 = 2131558689;
    public static int layoutId205 = 2131558821;
    public static int layoutId206 = 2131558450;
    public static int layoutId207 = 2131558506;
    public static int layoutId208 = 2131558594;
    public static int layoutId209 = 2131558690;
    public static int layoutId210 = 2131558822;
    public static int layoutId211 = 2131558451;
    public static int layoutId212 = 2131558507;
    public static int layoutId213 = 2131558595;
    public static int layoutId214 = 2131558691;
    public static int layoutId215 = 2131558823;
    public static int layoutId216 = 2131558452;
    public static int layoutId217 = 2131558513;
    public static int layoutId218 = 2131558596;
    public static int layoutId219 = 2131558692;
    public static int layoutId220 = 2131558824;
    public static int layoutId221 = 2131558453;
    public static int layoutId222 = 2131558514;
    public static int layoutId223 = 2131558597;
    public static int layoutId224 = 2131558694;
    public static int layoutId225 = 2131558825;
    public static int layoutId226 = 2131558454;
    public static int layoutId227 = 2131558516;
    public static int layoutId228 = 2131558598;
    public static int layoutId229 = 2131558696;
    public static int layoutId230 = 2131558826;
    public static int layoutId231 = 2131558456;
    public static int layoutId232 = 2131558517;
    public static int layoutId233 = 2131558599;
    public static int layoutId234 = 2131558698;
    public static int layoutId235 = 2131558827;
    public static int layoutId236 = 2131558457;
    public static int layoutId237 = 2131558518;
    public static int layoutId238 = 2131558600;
    public static int layoutId239 = 2131558700;
    public static int layoutId240 = 2131558828;
    public static int layoutId241 = 2131558458;
    public static int layoutId242 = 2131558519;
    public static int layoutId243 = 2131558602;
    public static int layoutId244 = 2131558701;
    public static int layoutId245 = 2131558829;
    public static int layoutId246 = 2131558459;
    public static int layoutId247 = 2131558520;
    public static int layoutId248 = 2131558603;
    public static int layoutId249 = 2131558703;
    /**
     * layoutId250, holding 2131558872, ends the numbered run; nothing maps a layoutIdN to any of
     * the named fields below.
     */
    public static int layoutId250 = 2131558872;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int accountBalanceSection = R.layout.account_balance_section;
    /**
     * Final fields take their R.layout values when the class initializes, so reading one gives the
     * same id as reading R.layout directly.
     */
    public static final int action = R.layout.action;
    public static final int actionPanel = R.layout.action_panel;
    /**
     * activity_internal_web_browser, webPage and webViewScreen are three separate layouts; check
     * which one a screen inflates before editing it.
     */
    public static final int activity_internal_web_browser = R.layout.activity_internal_web_browser;
    public static final int activity_survey_launcher = R.layout.activity_survey_launcher;
    public static final int app_bar_home_fragment = R.layout.app_bar_home_fragment;
    public static final int back_screen = R.layout.back_screen;
    /**
     * balanceScreen reads balance_screen, which is a different layout from the one fragmentBalance
     * reads further down.
     */
    public static final int balanceScreen = R.layout.balance_screen;
    public static final int banner = R.layout.banner;
    public static final int banner_card = R.layout.banner_card;
    public static final int banner_list = R.layout.banner_list;
    public static final int biometric_auth = R.layout.biometric_auth;
    public static final int buttonFlipper = R.layout.button_flipper;
    public static final int buttonRow = R.layout.button_row;
    /**
     * buttonText and button_text both hold R.layout.button_text, so either inflates the same view.
     * An id compared against both cannot tell which field supplied it.
     */
    public static final int buttonText = R.layout.button_text;
    public static final int button_grid = R.layout.button_grid;
    public static final int button_image_text = R.layout.button_image_text;
    public static final int button_text = R.layout.button_text;
    public static final int cardAction = R.layout.card_action;
    /**
     * cardDetails and card_details hold the same R.layout.card_details, while card_detail is a
     * different layout despite its near name.
     */
    public static final int cardDetails = R.layout.card_details;
    public static final int cardItemLayout = R.layout.card_item_layout;
    public static final int card_actions = R.layout.card_actions;
    public static final int card_detail = R.layout.card_detail;
    public static final int card_details = R.layout.card_details;
    public static final int card_item = R.layout.card_item;
    public static final int check_box_row = R.layout.check_box_row;
    /**
     * chipFilterList and chip_filter_list share the id R.layout.chip_filter_list, so a change to
     * that layout shows through both fields.
     */
    public static final int chipFilterList = R.layout.chip_filter_list;
    public static final int chip_filter_list = R.layout.chip_filter_list;
    public static final int constraintLicensePlate = R.layout.constraint_license_plate;
    public static final int container = R.layout.container;
    /**
     * container2 reads its own R.layout entry, which is separate from container.
     */
    public static final int container2 = R.layout.container2;
    public static final int coordinator_screen = R.layout.coordinator_screen;
    public static final int createPassword = R.layout.create_password;
    public static final int create_password_screen = R.layout.create_password_screen;
    public static final int dashboard = R.layout.dashboard;
    public static final int details = R.layout.details;
    public static final int dialogRecoverUsername = R.layout.dialog_recover_username;
    public static final int dualButtonText = R.layout.dual_button_text;
    public static final int dual_text = R.layout.dual_text;
    public static final int errorLayout = R.layout.error_layout;
    /**
     * errorLayout, errorOverlayScreen and error_screen are three separate layouts, each read by
     * its own resource name.
     */
    public static final int errorOverlayScreen = R.layout.error_overlay_screen;
    public static final int error_screen = R.layout.error_screen;
    public static final int flipperToolbar = R.layout.flipper_toolbar;
    public static final int flipper_screen = R.layout.flipper_screen;
    /**
     * Named footer_buttons but bound to R.layout.layout_partial_outage_bottom_sheet; search for
     * that layout name, not the field name, when editing its views.
     */
    public static final int footer_buttons = R.layout.layout_partial_outage_bottom_sheet;
    public static final int form = R.layout.form;
    public static final int formFields = R.layout.form_fields;
    public static final int formItem = R.layout.form_item;
    /**
     * formLayout and form_layout hold the same id, while form, formFields, formItem and formScreen
     * are each separate layouts.
     */
    public static final int formLayout = R.layout.form_layout;
    public static final int formScreen = R.layout.form_screen;
    public static final int form_layout = R.layout.form_layout;
    /**
     * fragmentBalance reads fragment_account_status_info_details, not balance_screen, so it
     * inflates that account status layout.
     */
    public static final int fragmentBalance = R.layout.fragment_account_status_info_details;
    public static final int fragmentHost = R.layout.fragment_host;
    public static final int fragmentSignupPayment = R.layout.fragment_signup_payment;
    public static final int fragmentVerifyMultipleAccount = R.layout.fragment_verify_multiple_account;
    public static final int fragment_city_selector = R.layout.fragment_city_selector;
    public static final int fragment_verify_contact_details = R.layout.fragment_verify_contact_details;
    public static final int frameToolbar = R.layout.frame_toolbar;
    /**
     * full_screen reads R.layout.splash_activity, so it inflates that layout under a different
     * name.
     */
    public static final int full_screen = R.layout.splash_activity;
    public static final int guidelines_layout = R.layout.guidelines_layout;
    public static final int headerRow = R.layout.header_row;
    public static final int history_fragment = R.layout.history_fragment;
    /**
     * iconText and icon_text share one id, while iconTextRow and icon_text_item are different
     * layouts.
     */
    public static final int iconText = R.layout.icon_text;
    public static final int iconTextRow = R.layout.icon_text_row;
    public static final int icon_text = R.layout.icon_text;
    public static final int icon_text_item = R.layout.icon_text_item;
    public static final int image_row = R.layout.image_row;
    public static final int include_card_section = R.layout.include_card_section;
    public static final int include_container = R.layout.include_container;
    public static final int inflated_row = R.layout.inflated_row;
    public static final int inlineIconText = R.layout.inline_icon_text;
    public static final int input_form = R.layout.input_form;
    public static final int itemDetail = R.layout.item_detail;
    public static final int itemFooter = R.layout.item_footer;
    public static final int itemFooterWithFilters = R.layout.item_footer_with_filters;
    public static final int itemMonthHeader = R.layout.item_month_header;
    public static final int itemTransaction = R.layout.item_transaction;
    public static final int itemTripDelayBanner = R.layout.item_trip_delay_banner;
    public static final int item_statement = R.layout.item_statement;
    public static final int item_watchlist_tip = R.layout.item_watchlist_tip;
    public static final int item_welcome = R.layout.item_welcome;
    public static final int layoutStateSelector = R.layout.layout_state_selector;
    public static final int layout_toll_notice_number_search = R.layout.layout_toll_notice_number_search;
    public static final int layout_toll_notice_search = R.layout.layout_toll_notice_search;
    public static final int layout_vehicle_search = R.layout.layout_vehicle_search;
    public static final int licensePlatePager = R.layout.license_plate_pager;
    /**
     * licensePlateScreen and license_plate_screen share R.layout.license_plate_screen;
     * licensePlatePager and license_plate_details are separate layouts.
     */
    public static final int licensePlateScreen = R.layout.license_plate_screen;
    public static final int license_plate_details = R.layout.license_plate_details;
    public static final int license_plate_screen = R.layout.license_plate_screen;
    public static final int linear_pair = R.layout.linear_pair;
    /**
     * listScreen is bound to list_screen_linear, while list_screen further down reads a different
     * layout.
     */
    public static final int listScreen = R.layout.list_screen_linear;
    public static final int listWithProgress = R.layout.list_with_progress;
    public static final int list_item = R.layout.list_item;
    public static final int list_loading = R.layout.list_loading;
    public static final int list_screen = R.layout.list_screen;
    public static final int loadingLayout = R.layout.loading_layout;
    /**
     * loadingOverlay reads loading_overlay_frame, while loading_overlay below reads the layout
     * named loading_overlay, so the two similar names give different layouts.
     */
    public static final int loadingOverlay = R.layout.loading_overlay_frame;
    /**
     * loadingLayout, loadingState and list_loading are three distinct layouts; none is an alias of
     * another.
     */
    public static final int loadingState = R.layout.loading_state;
    public static final int loading_overlay = R.layout.loading_overlay;
    public static final int login = R.layout.login;
    public static final int lottieEllipsis = R.layout.lottie_ellipsis;
    public static final int lottieScreen = R.layout.lottie_screen;
    public static final int lottie_card = R.layout.lottie_card;
    public static final int mainScreen = R.layout.main_screen;
    public static final int materialCardLayout = R.layout.material_card_layout;
    public static final int nfc_tag_found_animation = R.layout.nfc_tag_found_animation;
    public static final int notificationLayout = R.layout.notification_layout;
    public static final int notification_preference = R.layout.notification_preference;
    public static final int onboarding = R.layout.onboarding;
    public static final int overlay_scroll = R.layout.overlay_scroll;
    public static final int page_toll_road_watchlist = R.layout.page_toll_road_watchlist;
    public static final int pager_screen = R.layout.pager_screen;
    public static final int paymentMethods = R.layout.payment_methods;
    public static final int payment_selection = R.layout.payment_selection;
    public static final int profile_header = R.layout.profile_header;
    /**
     * progressEllipsis and lottieEllipsis read different layouts, so switching between them
     * changes which file inflates.
     */
    public static final int progressEllipsis = R.layout.progress_ellipsis;
    public static final int progressForm = R.layout.progress_form;
    /**
     * progressStepper and progress_stepper share one id, and tabbed_stepper is a separate layout.
     */
    public static final int progressStepper = R.layout.progress_stepper;
    public static final int progress_panel = R.layout.progress_panel;
    public static final int progress_radio = R.layout.progress_radio;
    public static final int progress_stepper = R.layout.progress_stepper;
    public static final int progress_toolbar = R.layout.progress_toolbar;
    public static final int qr_scanner_ui_overlay = R.layout.qr_scanner_ui_overlay;
    public static final int radioGroupForm = R.layout.radio_group_form;
    public static final int radioItemLayout = R.layout.radio_item_layout;
    public static final int radioOptions = R.layout.radio_options;
    public static final int radio_group_options = R.layout.radio_group_options;
    public static final int radio_option = R.layout.radio_option;
    public static final int receiptToolBar = R.layout.receipt_tool_bar;
    /**
     * recyclerList and recycler_list share one id, and recycler_overlay is a separate layout.
     */
    public static final int recyclerList = R.layout.recycler_list;
    public static final int recycler_list = R.layout.recycler_list;
    public static final int recycler_overlay = R.layout.recycler_overlay;
    public static final int retrievalMethodSelectLayout = R.layout.retrieval_method_select_layout;
    public static final int rowItem = R.layout.row_item;
    public static final int screenSections = R.layout.screen_sections;
    public static final int screen_driver = R.layout.screen_driver;
    public static final int scrollDetail = R.layout.scroll_detail;
    public static final int scroll_content = R.layout.scroll_content;
    public static final int scroll_content_layout = R.layout.scroll_content_layout;
    public static final int scroll_summary = R.layout.scroll_summary;
    public static final int scrollable_list = R.layout.scrollable_list;
    public static final int search_input = R.layout.search_input;
    public static final int settings = R.layout.settings;
    /**
     * settingsForm reads R.layout.settings_form, but settings_form below reads settings_form2, so
     * the field named like the layout does not return it.
     */
    public static final int settingsForm = R.layout.settings_form;
    public static final int settingsLayout = R.layout.settings_layout;
    public static final int settingsScreen = R.layout.settings_screen;
    public static final int settings_form = R.layout.settings_form2;
    public static final int signup_form = R.layout.signup_form;
    /**
     * simpleTextRow and simple_text read two different layouts.
     */
    public static final int simpleTextRow = R.layout.simple_text_row;
    public static final int simple_text = R.layout.simple_text;
    public static final int stackedPanels = R.layout.stacked_panels;
    public static final int stateDropdownItem = R.layout.state_dropdown_item;
    public static final int summary = R.layout.summary;
    public static final int summaryCard = R.layout.summary_card;
    public static final int summaryDetails = R.layout.summary_details;
    public static final int switch_row = R.layout.switch_row;
    public static final int tabbed_screen = R.layout.tabbed_screen;
    public static final int tabbed_stepper = R.layout.tabbed_stepper;
    public static final int textPair = R.layout.text_pair;
    public static final int text_label = R.layout.text_label;
    public static final int text_view_item = R.layout.text_view_item;
    public static final int three_buttons = R.layout.three_buttons;
    public static final int ticket = R.layout.ticket;
    public static final int toggle_bar = R.layout.toggle_bar;
    /**
     * toolbarButton, toolbarPanel, toolbarScreen, toolbar_button_screen and toolbar_row are five
     * distinct layouts, as are frameToolbar, flipperToolbar and progress_toolbar.
     */
    public static final int toolbarButton = R.layout.toolbar_button;
    public static final int toolbarPanel = R.layout.toolbar_panel;
    public static final int toolbarScreen = R.layout.toolbar_screen;
    public static final int toolbar_button_screen = R.layout.toolbar_button_screen;
    public static final int toolbar_row = R.layout.toolbar_row;
    public static final int tripDetailsScreen = R.layout.trip_details_screen;
    public static final int twoTextFrame = R.layout.two_text_frame;
    /**
     * two_button, two_button_dialog and two_button_toolbar are three layouts, so pick one by its R
     * name, not by the shared prefix.
     */
    public static final int two_button = R.layout.two_button;
    public static final int two_button_dialog = R.layout.two_button_dialog;
    public static final int two_button_toolbar = R.layout.two_button_toolbar;
    /**
     * two_text, twoTextFrame, textPair and dual_text each read a different layout.
     */
    public static final int two_text = R.layout.two_text;
    public static final int vehicleClassSelectionLayout = R.layout.vehicle_class_selection_layout;
    public static final int vehicle_agreement_layout = R.layout.vehicle_agreement_layout;
    public static final int viewPagerScreen = R.layout.view_pager_screen;
    public static final int view_sector_recently = R.layout.view_sector_recently;
    public static final int wallet = R.layout.wallet;
    public static final int webPage = R.layout.web_page;
    public static final int webViewScreen = R.layout.web_view_screen;
}
