package app.resources3;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class DropdownResources {
    public static final int dropdownItemLayout = R.layout.dropdown_item_layout;

    private DropdownResources() {}
}
