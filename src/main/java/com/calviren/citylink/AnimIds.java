package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class AnimIds {
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;

    private AnimIds() {}
}
