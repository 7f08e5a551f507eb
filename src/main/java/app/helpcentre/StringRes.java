package app.helpcentre;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StringRes {
    public static final int citySelectionTitle = R.string.citySelectionTitle;
    public static final int contactUsAction = R.string.contactUsAction;
    public static final int contactUsLabel = R.string.contactUsLabel;
    public static final int contact_us = R.string.contact_us;
    public static final int linktAppAnalyticsAction = R.string.linktAppAnalyticsAction;
    public static final int linktAppArticlesTitle = R.string.linktAppArticlesTitle;
    public static final int noResultsSubtitle = R.string.noResultsSubtitle;
    public static final int noResultsTitle = R.string.noResultsTitle;
    public static final int report_problem_title = R.string.report_problem_title;
    public static final int searchErrorTitle = R.string.searchErrorTitle;

    private StringRes() {}
}
