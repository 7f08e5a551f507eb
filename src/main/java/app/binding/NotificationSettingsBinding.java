/*
 * Binds the notification settings screen. It is a CoordinatorLayout root under which bind finds an
 * app bar, a collapsing toolbar, a toolbar, a title, a scroll container, a content frame, two
 * cards, eight buttons, three preference switches, a loading overlay and an error view. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up all twenty-one
 * children by id and builds the binding only when every one is present, otherwise it throws naming
 * the first absent id. The binding only holds references into that single tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calviren.citylink.R;
import com.calviren.citylink.features.notification.presentation.widget.NotificationPreferenceSwitch;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationSettingsBinding implements ViewBinding {
  /**
   * Reached through getRoot. It is the same CoordinatorLayout that bind received, taken by cast
   * rather than by id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final MaterialButton fifthButton;

  @NonNull
  public final MaterialButton sixthButton;

  @NonNull
  public final MaterialButton seventhButton;

  @NonNull
  public final MaterialButton eighthButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final NotificationPreferenceSwitch firstSwitch;

  @NonNull
  public final NotificationPreferenceSwitch secondSwitch;

  @NonNull
  public final NotificationPreferenceSwitch thirdSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * Private, so a binding exists only through bind, which checks every child for null before
   * calling it.
   */
  private NotificationSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull MaterialButton fourthButton, @NonNull MaterialButton fifthButton,
      @NonNull MaterialButton sixthButton, @NonNull MaterialButton seventhButton,
      @NonNull MaterialButton eighthButton, @NonNull FrameLayout contentFrame,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull LoadingOverlay loadingOverlay,
      @NonNull NestedScrollView scrollContainer,
      @NonNull NotificationPreferenceSwitch firstSwitch,
      @NonNull NotificationPreferenceSwitch secondSwitch,
      @NonNull NotificationPreferenceSwitch thirdSwitch, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull FullScreenErrorView errorView) {
    // Plain field assignment; no view is touched or configured here.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.contentFrame = contentFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.loadingOverlay = loadingOverlay;
    this.scrollContainer = scrollContainer;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.errorView = errorView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree. With a null parent the root is not attached, and its layout
   * parameters are not created from any parent.
   */
  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens in the next step. So attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    // The labeled block stands in for a chain of nested ifs. Each lookup first stores its id in
    // id, and a null result breaks out to the code after the block with that id still set.
    int id;
    missingId:
    {
      // Lookups run from app_bar_layout to error_view in this order. When several views are
      // absent, only the first in this order is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button;
      MaterialButton sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.seventh_button;
      MaterialButton seventhButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhButton == null) {
        break missingId;
      }

      id = R.id.eighth_button;
      MaterialButton eighthButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthButton == null) {
        break missingId;
      }

      // content_frame is found by id here like any other child, unlike bindings whose root frame
      // doubles as the content frame.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The three switches share one custom type. A view with the right id but a different type is
      // not caught by the null check; the assignment's implicit cast throws ClassCastException
      // instead.
      id = R.id.first_switch;
      NotificationPreferenceSwitch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.second_switch;
      NotificationPreferenceSwitch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.third_switch;
      NotificationPreferenceSwitch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast to CoordinatorLayout is
      // the last check and throws ClassCastException for any other root type.
      return new NotificationSettingsBinding((CoordinatorLayout) rootView, appBarLayout, firstButton,
          secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton,
          eighthButton, contentFrame, collapsingToolbar, firstCard, secondCard, loadingOverlay,
          scrollContainer, firstSwitch, secondSwitch, thirdSwitch, toolbar, titleText, errorView);
    }
    // Runs only after a break. getResourceName turns the stored id into its package:id/name form,
    // and the NullPointerException carries it. For example, the message ends in :id/first_card
    // when the first card is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
