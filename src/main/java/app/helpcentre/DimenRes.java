package app.helpcentre;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class DimenRes {
    public static final int dimenId11 = R.layout.dimen_id11;

    private DimenRes() {}
}
