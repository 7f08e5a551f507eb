package app.resources3;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class DropdownLayouts {
    public static final int dropdownItem = R.layout.dropdown_item;

    private DropdownLayouts() {}
}
