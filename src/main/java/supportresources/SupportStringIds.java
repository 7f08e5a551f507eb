package supportresources;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class SupportStringIds {
    public static final int call_customer_support = R.string.call_customer_support;

    private SupportStringIds() {}
}
