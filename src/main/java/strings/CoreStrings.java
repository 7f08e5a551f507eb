package strings;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class CoreStrings {
    public static final int motorcycle = R.string.motorcycle;

    private CoreStrings() {}
}
