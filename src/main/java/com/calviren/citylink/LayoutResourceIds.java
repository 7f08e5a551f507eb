package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class LayoutResourceIds {
    public static final int fragment_apply_promocode = R.layout.fragment_apply_promocode;
    public static final int vehicleClassListItem = R.layout.vehicle_class_list_item;

    private LayoutResourceIds() {}
}
