package sharedres;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class SharedStrings {
    public static final int activity_account_status_template_pending = R.string.activity_account_status_template_pending;

    private SharedStrings() {}
}
