/*
 * Holds typed references to the views of the balance screen layout so callers reach them without
 * repeated lookups. inflate builds the view tree from the balanceScreen layout and hands its root
 * to bind. bind looks up each required child by id, wraps the header and footer views in their own
 * nested bindings, and passes everything to the private constructor. Lookups run in a fixed order
 * and stop at the first missing view, which ends in a NullPointerException naming that id. Once
 * built, the binding's fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.citylink.presentation.balance.SetUpFastAuthView;
import com.calviren.citylink.presentation.balance.autopay.PrepaidAutoTopUpCardView;
import com.calviren.citylink.presentation.balance.autopay.PrepaidLastAutoPaymentView;
import com.calviren.citylink.presentation.balance.autopay.SetupAutoPayIntroView;
import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckCardView;
import com.calviren.citylink.presentation.balance.marketing.MarketingView;
import com.calviren.citylink.presentation.balance.natdebt.NatDebtCardView;
import com.calviren.citylink.presentation.balance.summary.PostpaidBalanceSummaryView;
import com.calviren.citylink.presentation.balance.summary.PrepaidBalanceSummaryView;
import com.calviren.citylink.presentation.balance.trip.LastTripView;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding for the balance screen layout.
 */
public final class BalanceScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts its argument to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView: bind fills both from the root view itself, so this is not a separate
   * child found by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SetupAutoPayIntroView autoPayIntroCard;

  @NonNull
  public final MarketingView marketingCard;

  @NonNull
  public final NatDebtCardView natDebtCard;

  @NonNull
  public final PostpaidBalanceSummaryView postpaidBalanceSummary;

  @NonNull
  public final PrepaidBalanceSummaryView prepaidBalanceSummary;

  @NonNull
  public final PrepaidLastAutoPaymentView prepaidLastAutoPayment;

  /**
   * Nested binding made by ActionButtonRowBinding.bind on the view found under the balanceHeader
   * id, so that layout's own required children are checked during this bind too.
   */
  @NonNull
  public final ActionButtonRowBinding header;

  @NonNull
  public final SetUpFastAuthView fastAuthSetup;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final HealthCheckCardView healthCheckCard;

  /**
   * Found under the balanceHelpButton id; changing that id in the layout changes which view this
   * field receives.
   */
  @NonNull
  public final ExtendedFloatingActionButton addButton;

  @NonNull
  public final LastTripView lastTripCard;

  /**
   * Nested binding made by SummaryBinding3.bind on the view found under the balanceFooter id.
   */
  @NonNull
  public final SummaryBinding3 footer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PrepaidAutoTopUpCardView prepaidAutoTopUpCard;

  @NonNull
  public final HelpFab helpFab;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so only bind calls it, and only after every lookup has returned non-null; each field
   * therefore holds a found view. The argument list in bind must keep this order, because rootView
   * and layout share the ConstraintLayout type and swapping them would still compile.
   */
  private BalanceScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout layout,
      @NonNull SetupAutoPayIntroView autoPayIntroCard, @NonNull MarketingView marketingCard,
      @NonNull NatDebtCardView natDebtCard, @NonNull PostpaidBalanceSummaryView postpaidBalanceSummary,
      @NonNull PrepaidBalanceSummaryView prepaidBalanceSummary,
      @NonNull PrepaidLastAutoPaymentView prepaidLastAutoPayment,
      @NonNull ActionButtonRowBinding header, @NonNull SetUpFastAuthView fastAuthSetup,
      @NonNull FullScreenErrorView errorView, @NonNull HealthCheckCardView healthCheckCard,
      @NonNull ExtendedFloatingActionButton addButton, @NonNull LastTripView lastTripCard,
      @NonNull SummaryBinding3 footer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull PrepaidAutoTopUpCardView prepaidAutoTopUpCard, @NonNull HelpFab helpFab,
      @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.card = card;
    this.composeView = composeView;
    this.layout = layout;
    this.autoPayIntroCard = autoPayIntroCard;
    this.marketingCard = marketingCard;
    this.natDebtCard = natDebtCard;
    this.postpaidBalanceSummary = postpaidBalanceSummary;
    this.prepaidBalanceSummary = prepaidBalanceSummary;
    this.prepaidLastAutoPayment = prepaidLastAutoPayment;
    this.header = header;
    this.fastAuthSetup = fastAuthSetup;
    this.errorView = errorView;
    this.healthCheckCard = healthCheckCard;
    this.addButton = addButton;
    this.lastTripCard = lastTripCard;
    this.footer = footer;
    this.refreshLayout = refreshLayout;
    this.prepaidAutoTopUpCard = prepaidAutoTopUpCard;
    this.helpFab = helpFab;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and it is still set when a break leaves the block.
    // The error path below names it: if the view flipper is absent, id is balanceViewFlipper at
    // the break and the message names that view.
    int id;
    // The labeled block gives one exit for failures: each break skips the remaining lookups and
    // the return and lands on the error path after the block.
    missingId: {
      id = ResourceIds.balanceScrollView;
      // Searches the views beneath rootView for this id; a null result means the inflated layout
      // lacks that view.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.balanceViewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = ResourceIds.balanceContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.balanceHelpFab;
      HelpFab helpFab = ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = ResourceIds.balanceHelpButton;
      ExtendedFloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it cannot be missing and needs no
      // null check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.balanceHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own missing-view error if the header layout
      // lacks one of its children.
      ActionButtonRowBinding headerBinding = ActionButtonRowBinding.bind(header);

      id = ResourceIds.balanceRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.balanceFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // As with the header, the footer view is wrapped at once, so a child missing from it
      // surfaces here.
      SummaryBinding3 footerBinding = SummaryBinding3.bind(footer);

      id = ResourceIds.healthCheckCard;
      HealthCheckCardView healthCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (healthCheckCard == null) {
        break missingId;
      }

      id = ResourceIds.balanceComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ResourceIds.prepaidAutoTopUpCard;
      PrepaidAutoTopUpCardView prepaidAutoTopUpCard = ViewBindings.findChildViewById(rootView, id);
      if (prepaidAutoTopUpCard == null) {
        break missingId;
      }

      id = ResourceIds.postpaidBalanceSummary;
      PostpaidBalanceSummaryView postpaidBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (postpaidBalanceSummary == null) {
        break missingId;
      }

      id = ResourceIds.prepaidBalanceSummary;
      PrepaidBalanceSummaryView prepaidBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (prepaidBalanceSummary == null) {
        break missingId;
      }

      id = ResourceIds.balanceErrorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.lastTripCard;
      LastTripView lastTripCard = ViewBindings.findChildViewById(rootView, id);
      if (lastTripCard == null) {
        break missingId;
      }

      id = ResourceIds.marketingCard;
      MarketingView marketingCard = ViewBindings.findChildViewById(rootView, id);
      if (marketingCard == null) {
        break missingId;
      }

      id = ResourceIds.natDebtCard;
      NatDebtCardView natDebtCard = ViewBindings.findChildViewById(rootView, id);
      if (natDebtCard == null) {
        break missingId;
      }

      id = ResourceIds.prepaidLastAutoPayment;
      PrepaidLastAutoPaymentView prepaidLastAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (prepaidLastAutoPayment == null) {
        break missingId;
      }

      id = ResourceIds.autoPayIntroCard;
      SetupAutoPayIntroView autoPayIntroCard = ViewBindings.findChildViewById(rootView, id);
      if (autoPayIntroCard == null) {
        break missingId;
      }

      id = ResourceIds.balanceCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.fastAuthSetup;
      SetUpFastAuthView fastAuthSetup = ViewBindings.findChildViewById(rootView, id);
      if (fastAuthSetup == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument,
      // giving the same object already held in layout.
      return new BalanceScreenBinding((ConstraintLayout) rootView, card, composeView, layout,
          autoPayIntroCard, marketingCard, natDebtCard, postpaidBalanceSummary,
          prepaidBalanceSummary, prepaidLastAutoPayment, headerBinding, fastAuthSetup, errorView,
          healthCheckCard, addButton, lastTripCard, footerBinding, refreshLayout,
          prepaidAutoTopUpCard, helpFab, contentLayout, scrollView, viewFlipper);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is passed to inflate only so the root gets layout parameters from it. When
   * attachToParent is set, addView attaches the root before bind runs. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static BalanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.balanceScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
