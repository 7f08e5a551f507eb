/*
 * Binds a full payment screen built around a view flipper. The screen has a toolbar, title and
 * message texts, a slim banner, a scroll view, an action button, floating buttons, an error view,
 * and a nested header bound by its own binding class. The one-argument inflate delegates with no
 * parent, while the three-argument form inflates, optionally attaches and then calls bind. bind
 * resolves the twelve children in a fixed order and constructs the holder only after all succeed;
 * otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.R;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.tuui.widget.banner.BannerViewSlim;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipperScreenBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ExtendedFloatingActionButton floatingButton;

  public final MaterialButton actionButton;

  public final ConstraintLayout contentLayout;

  public final HelpFab helpFab;

  public final SettingsSwitchBinding headerBinding;

  public final TextView messageText;

  public final ScrollView scrollView;

  public final BannerViewSlim bannerView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final ViewFlipper viewFlipper;

  public final FullScreenErrorView errorView;

  private FlipperScreenBinding2(ConstraintLayout rootView,
      ExtendedFloatingActionButton floatingButton, MaterialButton actionButton,
      ConstraintLayout contentLayout, HelpFab helpFab,
      SettingsSwitchBinding headerBinding, TextView messageText,
      ScrollView scrollView, BannerViewSlim bannerView,
      Toolbar toolbar, TextView titleText, ViewFlipper viewFlipper,
      FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.helpFab = helpFab;
    this.headerBinding = headerBinding;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.bannerView = bannerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewFlipper = viewFlipper;
    this.errorView = errorView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlipperScreenBinding2 inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FlipperScreenBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control, and it makes
    // inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.flipper_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipperScreenBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.floating_button;
      ExtendedFloatingActionButton floatingButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // content_layout is a child ConstraintLayout distinct from rootView, even though both are
      // the same class.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.help_fab;
      HelpFab helpFab = (HelpFab) ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View view_header;
      // The header is first located as a generic View so its null check can run before
      // SettingsSwitchBinding.bind binds the header's own children. Exceptions from that call are
      // not caught here.
      view_header = ViewBindings.findChildViewById(rootView, id);
      if (view_header == null) {
        break missingId;
      }
      SettingsSwitchBinding headerBinding = SettingsSwitchBinding.bind(view_header);

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewSlim bannerView = (BannerViewSlim) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.error_view;
      // The error view is the last lookup. If it is missing from the layout, that is reported only
      // after the eleven earlier lookups have succeeded.
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The first constructor argument is the root itself, which getRoot() returns. A root other
      // than a ConstraintLayout throws ClassCastException here.
      return new FlipperScreenBinding2((ConstraintLayout) rootView, floatingButton, actionButton,
          contentLayout, helpFab, headerBinding, messageText, scrollView, bannerView, toolbar,
          titleText, viewFlipper, errorView);
    }
    // id holds the identifier assigned just before the break, for example R.id.header_layout when
    // the header view is absent. getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
