package tr;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ReceiptIds {
    public static final int CLOSE_BUTTON = R.id.CLOSE_BUTTON;
    public static final int CONTAINER_ACTIONS = R.id.CONTAINER_ACTIONS;
    public static final int DESCRIPTION = R.id.DESCRIPTION;
    public static final int ICON = R.id.ICON;
    public static final int TITLE = R.id.TITLE;
    public static final int title = R.id.title;

    private ReceiptIds() {}
}
