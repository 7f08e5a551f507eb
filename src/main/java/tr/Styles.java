package tr;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class Styles {
    public static final int BANNER_ALERT = R.style.BANNER_ALERT;
    public static final int BANNER_ERROR = R.style.BANNER_ERROR;
    public static final int BANNER_HELP = R.style.BANNER_HELP;
    public static final int BANNER_VIEW = R.style.BANNER_VIEW;
    public static final int BANNER_VIEW_VERTICAL = R.style.BANNER_VIEW_VERTICAL;
    public static final int modalFullScreen = R.style.modalFullScreen;

    private Styles() {}
}
