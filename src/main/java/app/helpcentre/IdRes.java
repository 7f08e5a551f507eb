/*
 * Mirrors view ids from R.id under the same names, so code can reach them through IdRes instead of
 * R. Each field reads its R.id counterpart directly. If an id is renamed or removed from the
 * resources, this class stops compiling until the field is changed to match. The fields are sorted
 * by name, so a new id belongs at its alphabetical place. Several prefixes (cardPair, detail,
 * filter, search) match layout names in LayoutRes.
 */
package app.helpcentre;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class IdRes {
    /**
     * The three city button ids.
     */
    public static final int btnBrisbane = R.id.btnBrisbane;
    public static final int btnMelbourne = R.id.btnMelbourne;
    public static final int btnSydney = R.id.btnSydney;
    /**
     * Card pair ids: three panels (centre, left, right) and two images (left, right).
     */
    public static final int cardPairCenterPanel = R.id.cardPairCenterPanel;
    public static final int cardPairLeftImage = R.id.cardPairLeftImage;
    public static final int cardPairLeftPanel = R.id.cardPairLeftPanel;
    public static final int cardPairRightImage = R.id.cardPairRightImage;
    public static final int cardPairRightPanel = R.id.cardPairRightPanel;
    /**
     * Thirteen ids sharing the detail prefix. They cover the header, title, subtitle, content,
     * list, input, counter, banner, icon, separator, action button, scroll view and loading
     * overlay.
     */
    public static final int detailActionButton = R.id.detailActionButton;
    public static final int detailBanner = R.id.detailBanner;
    public static final int detailContent = R.id.detailContent;
    public static final int detailCounter = R.id.detailCounter;
    public static final int detailHeader = R.id.detailHeader;
    public static final int detailIcon = R.id.detailIcon;
    public static final int detailInput = R.id.detailInput;
    public static final int detailItemsList = R.id.detailItemsList;
    public static final int detailLoadingOverlay = R.id.detailLoadingOverlay;
    public static final int detailScrollView = R.id.detailScrollView;
    public static final int detailSeparator = R.id.detailSeparator;
    public static final int detailSubtitle = R.id.detailSubtitle;
    public static final int detailTitle = R.id.detailTitle;
    /**
     * Two error list ids and the error view id; errorAltItemsList and errorItemsList are distinct
     * ids.
     */
    public static final int errorAltItemsList = R.id.errorAltItemsList;
    public static final int errorItemsList = R.id.errorItemsList;
    public static final int errorView = R.id.errorView;
    /**
     * Filter ids: an empty-state text, three numbered buttons, a list and a spinner.
     */
    public static final int filterEmptyText = R.id.filterEmptyText;
    public static final int filterFirstButton = R.id.filterFirstButton;
    public static final int filterItemsList = R.id.filterItemsList;
    public static final int filterSecondButton = R.id.filterSecondButton;
    public static final int filterSpinner = R.id.filterSpinner;
    public static final int filterThirdButton = R.id.filterThirdButton;
    public static final int itemCardActionButton = R.id.itemCardActionButton;
    public static final int itemCardIcon = R.id.itemCardIcon;
    public static final int itemCardSubtitle = R.id.itemCardSubtitle;
    public static final int itemCardTitle = R.id.itemCardTitle;
    public static final int progressBar = R.id.progressBar;
    public static final int progressItemsList = R.id.progressItemsList;
    /**
     * Eight search ids covering the container, header, footer, divider, loading overlay, results
     * list, suggestions list and the search view.
     */
    public static final int searchContainer = R.id.searchContainer;
    public static final int searchDivider = R.id.searchDivider;
    public static final int searchFooter = R.id.searchFooter;
    public static final int searchHeader = R.id.searchHeader;
    public static final int searchLoadingOverlay = R.id.searchLoadingOverlay;
    public static final int searchResultsList = R.id.searchResultsList;
    public static final int searchSuggestionsList = R.id.searchSuggestionsList;
    public static final int searchView = R.id.searchView;
    public static final int toolbar = R.id.toolbar;
    public static final int tvProblemItem = R.id.tvProblemItem;

    /**
     * The private constructor is never called, so the class only holds constants.
     */
    private IdRes() {}
}
