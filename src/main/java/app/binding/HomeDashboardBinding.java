/*
 * Gives typed access to the widgets of the home_dashboard layout, including six included
 * sub-layouts that are each wrapped in their own binding class. inflate creates the view from
 * R.layout.home_dashboard and passes it to bind. bind checks every required ID in order and hands
 * each include's view to that include's own bind method. It then either builds the set of final
 * references or throws an exception that names the first missing ID. Nested bindings are created
 * during this walk, so an exception from one of them propagates before any later dashboard ID is
 * checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.R;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.citylink.presentation.balance.marketing.MarketingView;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class HomeDashboardBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    /**
     * headerInclude and the five sectionXxxInclude fields hold bindings, not views. Each one is
     * built by passing the view found under its include ID to that binding class's bind method.
     */
    public final DetailPanelBinding headerInclude;
    public final ExtendedFloatingActionButton extendedFab;
    public final MaterialButton actionButton;
    public final CardView summaryCard;
    public final CardView balanceCard;
    public final CardView infoCard;
    public final CardView feeCard;
    public final CardView promoCard;
    public final CardView historyCard;
    public final LinearLayout actionsLayout;
    public final HelpFab helpFab;
    public final View spacer;
    public final DetailsBinding3 sectionOneInclude;
    public final ActionBinding sectionTwoInclude;
    /**
     * Filled from R.id.dashboard_loading_overlay, an ID whose name differs from the field name;
     * renaming that ID in the layout must be matched in bind.
     */
    public final LoadingOverlay loadingOverlay;
    public final ActionButtonBinding sectionThreeInclude;
    public final NestedScrollView scrollView;
    public final SingleButtonBinding sectionFourInclude;
    /**
     * Filled from R.id.dashboard_title_text, not from an ID that matches the field name.
     */
    public final TextView titleText;
    public final MainScreenBinding sectionFiveInclude;
    public final FullScreenErrorView errorView;
    public final MarketingView marketingView;

    /**
     * Private, so instances are created only by bind, after every view lookup has passed and every
     * nested bind has returned.
     */
    private HomeDashboardBinding(ConstraintLayout root, DetailPanelBinding headerInclude, ExtendedFloatingActionButton extendedFab, MaterialButton actionButton, CardView summaryCard, CardView balanceCard, CardView infoCard, CardView feeCard, CardView promoCard, CardView historyCard, LinearLayout actionsLayout, HelpFab helpFab, View spacer, DetailsBinding3 sectionOneInclude, ActionBinding sectionTwoInclude, LoadingOverlay loadingOverlay, ActionButtonBinding sectionThreeInclude, NestedScrollView scrollView, SingleButtonBinding sectionFourInclude, TextView titleText, MainScreenBinding sectionFiveInclude, FullScreenErrorView errorView, MarketingView marketingView) {
        this.root = root;
        this.headerInclude = headerInclude;
        this.extendedFab = extendedFab;
        this.actionButton = actionButton;
        this.summaryCard = summaryCard;
        this.balanceCard = balanceCard;
        this.infoCard = infoCard;
        this.feeCard = feeCard;
        this.promoCard = promoCard;
        this.historyCard = historyCard;
        this.actionsLayout = actionsLayout;
        this.helpFab = helpFab;
        this.spacer = spacer;
        this.sectionOneInclude = sectionOneInclude;
        this.sectionTwoInclude = sectionTwoInclude;
        this.loadingOverlay = loadingOverlay;
        this.sectionThreeInclude = sectionThreeInclude;
        this.scrollView = scrollView;
        this.sectionFourInclude = sectionFourInclude;
        this.titleText = titleText;
        this.sectionFiveInclude = sectionFiveInclude;
        this.errorView = errorView;
        this.marketingView = marketingView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The only inflate overload in this class, so there is no single-argument form. Attaching is
     * done by hand after inflation, so bind always receives the layout's own root.
     */
    public static HomeDashboardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params during inflation. If attachToParent is true and parent is
        // null, the addView call below throws.
        View view = inflater.inflate(R.layout.home_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks 22 IDs in a fixed order. For the six include IDs, the view found is handed straight
     * to the nested binding's bind, so that binding's own checks run at that point in the
     * sequence. view must be a ConstraintLayout, because it is cast to one as the root.
     */
    public static HomeDashboardBinding bind(View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor call and
        // reaches the throw below with id still set to the failing ID.
        missingId: {
            id = R.id.header_include;
            // Include IDs are fetched as plain View, because the nested binding does its own typed
            // casting of the include's children.
            View headerInclude = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (headerInclude == null) {
                break missingId;
            }
            // Any exception thrown by DetailPanelBinding.bind propagates uncaught from here, so
            // none of the dashboard IDs after the header are checked.
            DetailPanelBinding binding3 = DetailPanelBinding.bind(headerInclude);

            id = R.id.extended_fab;
            ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (extendedFab == null) {
                break missingId;
            }

            id = R.id.action_button;
            MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.summary_card;
            CardView summaryCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = R.id.balance_card;
            CardView balanceCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (balanceCard == null) {
                break missingId;
            }

            id = R.id.info_card;
            CardView infoCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (infoCard == null) {
                break missingId;
            }

            id = R.id.fee_card;
            CardView feeCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feeCard == null) {
                break missingId;
            }

            id = R.id.promo_card;
            CardView promoCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (promoCard == null) {
                break missingId;
            }

            id = R.id.history_card;
            CardView historyCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (historyCard == null) {
                break missingId;
            }

            id = R.id.actions_layout;
            LinearLayout actionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.help_fab;
            HelpFab helpFab = (HelpFab) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (helpFab == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.section_one_include;
            View sectionOneInclude = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (sectionOneInclude == null) {
                break missingId;
            }
            DetailsBinding3 binding2 = DetailsBinding3.bind(sectionOneInclude);

            id = R.id.section_two_include;
            View sectionTwoInclude = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (sectionTwoInclude == null) {
                break missingId;
            }
            ActionBinding binding1 = ActionBinding.bind(sectionTwoInclude);

            id = R.id.dashboard_loading_overlay;
            LoadingOverlay loadingOverlay = (LoadingOverlay) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.section_three_include;
            View sectionThreeInclude = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (sectionThreeInclude == null) {
                break missingId;
            }
            ActionButtonBinding binding = ActionButtonBinding.bind(sectionThreeInclude);

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.section_four_include;
            View sectionFourInclude = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (sectionFourInclude == null) {
                break missingId;
            }
            SingleButtonBinding binding4 = SingleButtonBinding.bind(sectionFourInclude);

            id = R.id.dashboard_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.section_five_include;
            View sectionFiveInclude = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (sectionFiveInclude == null) {
                break missingId;
            }
            MainScreenBinding binding5 = MainScreenBinding.bind(sectionFiveInclude);

            id = R.id.error_view;
            FullScreenErrorView errorView = (FullScreenErrorView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.marketing_view;
            MarketingView marketingView = (MarketingView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (marketingView == null) {
                break missingId;
            }

            // The local names do not follow field order: binding3 becomes headerInclude, binding2
            // sectionOneInclude, binding1 sectionTwoInclude, binding sectionThreeInclude, binding4
            // sectionFourInclude and binding5 sectionFiveInclude.
            return new HomeDashboardBinding((ConstraintLayout) view, binding3, extendedFab, actionButton, summaryCard, balanceCard, infoCard, feeCard, promoCard, historyCard, actionsLayout, helpFab, spacer, binding2, binding1, loadingOverlay, binding, scrollView, binding4, titleText, binding5, errorView, marketingView);
        }
        // Example: if marketing_view is absent, all 21 earlier checks pass and id is
        // R.id.marketing_view. The message then ends with its full resource name in the
        // package:id/marketing_view form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
