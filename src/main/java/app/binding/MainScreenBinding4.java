/*
 * Binds a screen layout with a LinearLayout root and nineteen child views. They include an
 * extended FAB, three MaterialButtons, a card, a help FAB, a ViewFlipper, a Toolbar, an error
 * view, a banner, a loading overlay and three StateWithUnpaidNoticesView instances. Both inflate
 * overloads inflate the unpaid_notices_screen layout from R.layout and pass the root to bind; the
 * one-argument form leaves it detached. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first absent id, so an instance exists only when all nineteen
 * views were found. The extendedFab, helpFab and errorView ids are also looked up by other
 * bindings in this package.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.widget.StateWithUnpaidNoticesView;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.tuui.widget.banner.BannerViewVertical;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addButton is bound from the extendedFab id. TabbedPagerBinding binds the same id to its
   * actionButton.
   */
  @NonNull
  public final ExtendedFloatingActionButton addButton;

  /**
   * The three MaterialButtons share a type and differ only by id: primaryButton, secondaryButton
   * and tertiaryButton.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final HelpFab helpFab;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final BannerViewVertical bannerView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * The three state views share one type and are told apart only by their ids stateViewFirst,
   * stateViewSecond and stateViewThird.
   */
  @NonNull
  public final StateWithUnpaidNoticesView stateViewFirst;

  @NonNull
  public final StateWithUnpaidNoticesView stateViewSecond;

  @NonNull
  public final StateWithUnpaidNoticesView stateViewThird;

  /**
   * Only bind calls this constructor, and it passes the arguments in the order declared here.
   * Several parameters share a type, such as the three MaterialButtons or the three state views.
   * Swapping two of them would still compile but would put views in the wrong fields.
   */
  private MainScreenBinding4(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton addButton, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tertiaryButton,
      @NonNull MaterialCardView cardView, @NonNull HelpFab helpFab, @NonNull ViewFlipper flipper,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull FrameLayout frameContainer, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull FullScreenErrorView errorView,
      @NonNull BannerViewVertical bannerView, @NonNull LoadingOverlay loadingOverlay,
      @NonNull StateWithUnpaidNoticesView stateViewFirst,
      @NonNull StateWithUnpaidNoticesView stateViewSecond,
      @NonNull StateWithUnpaidNoticesView stateViewThird) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.cardView = cardView;
    this.helpFab = helpFab;
    this.flipper = flipper;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorView = errorView;
    this.bannerView = bannerView;
    this.loadingOverlay = loadingOverlay;
    this.stateViewFirst = stateViewFirst;
    this.stateViewSecond = stateViewSecond;
    this.stateViewThird = stateViewThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding takes its layout from R.layout, while the other bindings in this package use
    // ResourceIdsGroupOne. parent only supplies layout params here. Adding to parent happens below
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(com.calviren.citylink.R.layout.unpaid_notices_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Lookups search only the descendants of rootView, through findChildViewById. The final cast
   * needs rootView to be a LinearLayout.
   */
  @NonNull
  public static MainScreenBinding4 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these nineteen lookups decides only which id is reported when more than one
      // is missing. A successful result is the same whatever the order.
      id = com.calviren.citylink.ResourceIds.extendedFab;
      ExtendedFloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.tertiaryButton;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.helpFab;
      HelpFab helpFab = ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.viewFlipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The same errorView id is bound by ChipFilterListBinding2 to its errorViewSecondary field.
      id = com.calviren.citylink.ResourceIds.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.bannerView;
      BannerViewVertical bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.loadingOverlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.stateViewFirst;
      StateWithUnpaidNoticesView stateViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFirst == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.stateViewSecond;
      StateWithUnpaidNoticesView stateViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (stateViewSecond == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.stateViewThird;
      StateWithUnpaidNoticesView stateViewThird = ViewBindings.findChildViewById(rootView, id);
      if (stateViewThird == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The compiler catches
      // mismatched types but not swapped same-typed views.
      return new MainScreenBinding4((LinearLayout) rootView, addButton, primaryButton,
          secondaryButton, tertiaryButton, cardView, helpFab, flipper, imageLeft, imageRight,
          frameContainer, toolbar, titleText, subtitleText, errorView, bannerView, loadingOverlay,
          stateViewFirst, stateViewSecond, stateViewThird);
    }
    // For example, if both toolbar and titleText are missing, the message names toolbar. toolbar
    // is looked up first, and the block is left before titleText is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
