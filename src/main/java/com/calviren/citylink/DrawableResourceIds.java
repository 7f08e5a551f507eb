/*
 * Gives the code fixed names for drawable ids: top-up icons and option backgrounds, bank-account
 * and vehicle icons, status markers, the up indicator, error art, a notification icon and open and
 * stop action icons. All sixteen fields read R.drawable.
 */
package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class DrawableResourceIds {
    public static final int autoTopUpIcon = R.drawable.auto_top_up_icon;
    /**
     * Selected and unselected option backgrounds are separate drawables, so showing either state
     * means choosing between this id and the next.
     */
    public static final int bg_top_up_option_selected = R.drawable.bg_top_up_option_selected;
    public static final int bg_top_up_option_unselected = R.drawable.bg_top_up_option_unselected;
    public static final int drawableBankAccount = R.drawable.drawable_bank_account;
    public static final int drawableMotorcycleIcon = R.drawable.drawable_motorcycle_icon;
    public static final int drawableStatusOverdue = R.drawable.drawable_status_overdue;
    public static final int drawableStatusPending = R.drawable.drawable_status_pending;
    public static final int drawableStatusSuspended = R.drawable.drawable_status_suspended;
    public static final int drawableVehicleIcon = R.drawable.drawable_vehicle_icon;
    public static final int homeAsUpIndicator = R.drawable.home_as_up_indicator;
    /**
     * These two error drawables are distinct from similarly named ids in ColorResources, such as
     * ic_error and ic_no_network.
     */
    public static final int ic_error_generic = R.drawable.ic_error_generic;
    public static final int ic_error_no_network = R.drawable.ic_error_no_network;
    public static final int manualTopUpIcon = R.drawable.manual_top_up_icon;
    public static final int notificationIcon = R.drawable.notification_icon;
    public static final int openActionIcon = R.drawable.open_action_icon;
    public static final int stopActionIcon = R.drawable.stop_action_icon;

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * are read.
     */
    private DrawableResourceIds() {}
}
