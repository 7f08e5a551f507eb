package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class DrawableResources {
    public static final int overdueWarningIcon = R.drawable.overdue_warning_icon;
    public static final int pendingWarningIcon = R.drawable.pending_warning_icon;
    public static final int suspendedWarningIcon = R.drawable.suspended_warning_icon;
    public static final int toolbarIcon = R.drawable.toolbar_icon;

    private DrawableResources() {}
}
