package com.calviren.citylink;

/**
 * Public, non-final static ids, so any code can reassign them at runtime.
 */
public final class ResourceIdsB {

    public static int firstId = 2130771997;
    public static int secondId = 2130771999;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int enterAnimation = R.anim.enter_animation;
    public static final int exitAnimation = R.anim.exit_animation;
}
