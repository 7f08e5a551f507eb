/*
 * Holds eight literal ids in mutable static fields, plus final fields naming raw resources such as
 * the animation and reward onboarding files.
 */
package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupFour {

    /**
     * These literals are not tied to R.raw, and nothing here links any resourceIdN to a named
     * field below.
     */
    public static int resourceId1 = 2131886080;
    public static int resourceId2 = 2131886089;
    public static int resourceId3 = 2131886090;
    public static int resourceId4 = 2131886091;
    public static int resourceId5 = 2131886092;
    public static int resourceId6 = 2131886093;
    public static int resourceId7 = 2131886095;
    public static int resourceId8 = 2131886096;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int animationNsw = R.raw.animation_nsw;
    /**
     * A raw field is only an id; the file's bytes are read through Resources, for example with
     * openRawResource.
     */
    public static final int animationQldVic = R.raw.animation_qld_vic;
    public static final int rewardsLottie = R.raw.rewards_lottie;
    public static final int rewardsOnboardingEight = R.raw.rewards_onboarding_eight;
    public static final int rewardsOnboardingFour = R.raw.rewards_onboarding_four;
    public static final int rewardsOnboardingSix = R.raw.rewards_onboarding_six;
    public static final int rewardsOnboardingTen = R.raw.rewards_onboarding_ten;
}
