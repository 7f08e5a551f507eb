package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class AnimResourceIds {
    public static final int enterAnim = R.anim.enter_anim;
    public static final int exitAnim = R.anim.exit_anim;

    private AnimResourceIds() {}
}
