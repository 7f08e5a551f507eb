package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class Drawables {
    public static final int dateRangeIcon = R.drawable.date_range_icon;
    public static final int homeAsUpIcon = R.drawable.home_as_up_icon;
    public static final int ic_copy = R.drawable.ic_copy;
    public static final int ic_tag_status = R.drawable.ic_tag_status;
    public static final int itemBackground = R.drawable.item_background;
    public static final int lpnEnd = R.drawable.lpn_end;
    public static final int lpnStart = R.drawable.lpn_start;
    public static final int placeholderIcon = R.drawable.placeholder_icon;
    public static final int tag_image = R.drawable.tag_image;

    private Drawables() {}
}
