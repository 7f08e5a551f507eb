package app.commonresources;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class CommonStringIds {
    public static final int loadingMessage = R.string.loadingMessage;

    private CommonStringIds() {}
}
