/*
 * Gives the code fixed names for thirteen drawables (status and error icons, vehicle icons,
 * onboarding art) and two colors, buttonErrorTextColor and suspendedStatus.
 */
package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ColorResources {
    public static final int activeIndicator = R.drawable.active_indicator;
    /**
     * One of the two R.color ids in this class; read it as a color, unlike the drawable fields
     * around it.
     */
    public static final int buttonErrorTextColor = R.color.buttonErrorTextColor;
    public static final int drawableDefault = R.drawable.drawable_default;
    /**
     * genericErrorIcon and ic_error point at different drawables, as do noNetworkErrorIcon and
     * ic_no_network, so the choice follows the resource name.
     */
    public static final int genericErrorIcon = R.drawable.generic_error_icon;
    public static final int ic_contact_us = R.drawable.ic_contact_us;
    public static final int ic_error = R.drawable.ic_error;
    public static final int ic_no_network = R.drawable.ic_no_network;
    public static final int iconCar = R.drawable.icon_car;
    public static final int iconMotorcycle = R.drawable.icon_motorcycle;
    public static final int noNetworkErrorIcon = R.drawable.no_network_error_icon;
    public static final int onboardingFaultyTag = R.drawable.onboarding_faulty_tag;
    public static final int onboardingLostStolen = R.drawable.onboarding_lost_stolen;
    public static final int onboardingReplacement = R.drawable.onboarding_replacement;
    public static final int onboardingTag = R.drawable.onboarding_tag;
    /**
     * The other R.color id here; the remaining fields are all drawables.
     */
    public static final int suspendedStatus = R.color.suspendedStatus;

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * are read.
     */
    private ColorResources() {}
}
