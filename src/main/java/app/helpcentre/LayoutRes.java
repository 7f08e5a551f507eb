package app.helpcentre;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class LayoutRes {
    public static final int cardPair = R.layout.card_pair;
    public static final int detailScreen = R.layout.detail_screen;
    public static final int dialogCitySelection = R.layout.dialog_city_selection;
    public static final int filterBar = R.layout.filter_bar;
    public static final int itemSuggestion = R.layout.item_suggestion;
    public static final int recyclerError = R.layout.recycler_error;
    public static final int recyclerErrorAlt = R.layout.recycler_error_alt;
    public static final int recyclerProgress = R.layout.recycler_progress;
    public static final int searchScreen = R.layout.search_screen;
    public static final int problemItem = R.layout.problem_item;

    private LayoutRes() {}
}
