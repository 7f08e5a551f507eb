/*
 * Gives the code fixed names for status colors, a highlight, a notification accent and the
 * indicator shapes. Field names need not match resource names: lpnHighlight reads
 * R.color.lpnHighlight, but overdueIndicatorBackground reads
 * R.drawable.overdue_indicator_background.
 */
package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int lpnHighlight = R.color.lpnHighlight;
    public static final int notificationAccent = R.color.notificationAccent;
    public static final int orange_red = R.color.orange_red;
    /**
     * This field and the pending and suspended indicator fields hold R.drawable ids, so they must
     * be loaded as drawables, not passed to a color getter.
     */
    public static final int overdueIndicatorBackground = R.drawable.overdue_indicator_background;
    public static final int pendingIndicatorBackground = R.drawable.pending_indicator_background;
    public static final int pendingIndicatorStroke = R.drawable.pending_indicator_stroke;
    public static final int statusAttention = R.color.statusAttention;
    public static final int statusDefault = R.color.statusDefault;
    public static final int statusOverdue = R.color.statusOverdue;
    public static final int statusSuspended = R.color.statusSuspended;
    public static final int suspendedIndicatorBackground = R.drawable.suspended_indicator_background;

    private ColorResourceIds() {}
}
