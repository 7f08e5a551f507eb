package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ResourceIdsC {
    public static final int drawableGroupH = R.drawable.drawable_group_h;

    private ResourceIdsC() {}
}
