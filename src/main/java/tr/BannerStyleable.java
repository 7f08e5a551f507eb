package tr;

import com.calviren.citylink.R;

/**
 * Styleable arrays and attribute indices read by name, as aapt gives them.
 */
public final class BannerStyleable {
    public static final int iconSize = R.styleable.BannerView_iconSize;
    public static final int iconTint = R.styleable.BannerView_iconTint;
    public static final int closeIconTint = R.styleable.BannerView_closeIconTint;
    public static final int titleTextAppearance = R.styleable.BannerView_titleTextAppearance;
    public static final int descriptionTextAppearance = R.styleable.BannerView_descriptionTextAppearance;

    private BannerStyleable() {}
}
