/*
 * Constant names for the BarcodeView and BannerView styleable arrays and their attribute indices,
 * used to read custom view attributes from XML layouts.
 */
package tr;

import com.calviren.citylink.R;

/**
 * Styleable arrays and attribute indices read by name, as aapt gives them.
 */
public final class Styleables {
    /**
     * Pass an array field to obtainStyledAttributes; each index field that follows it names a slot
     * in the TypedArray built from that same array.
     */
    public static final int[] BARCODE_VIEW = R.styleable.BarcodeView;
    public static final int BARCODE_VIEW_DATA = R.styleable.BarcodeView_data;
    public static final int[] BANNER_VIEW = R.styleable.BannerView;
    public static final int BANNER_VIEW_DIVIDER_WIDTH = R.styleable.BannerView_dividerWidth;
    public static final int BANNER_VIEW_ICON = R.styleable.BannerView_icon;
    public static final int BANNER_VIEW_SHOW_CLOSE_ICON = R.styleable.BannerView_showCloseIcon;
    public static final int BANNER_VIEW_TITLE = R.styleable.BannerView_title;
    public static final int BANNER_VIEW_DESCRIPTION = R.styleable.BannerView_description;
    public static final int BANNER_VIEW_PRIMARY_ACTION_LABEL = R.styleable.BannerView_primaryActionLabel;
    public static final int BANNER_VIEW_SECONDARY_ACTION_LABEL = R.styleable.BannerView_secondaryActionLabel;

    private Styleables() {}
}
