package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class LayoutResources {
    public static final int activityTripDetails = R.layout.activity_trip_details;
    public static final int fragment_sign_up_verify_address = R.layout.fragment_sign_up_verify_address;
    public static final int onboardingPageImage = R.layout.onboarding_page_image;

    private LayoutResources() {}
}
