/*
 * Binds a CoordinatorLayout screen with an app bar, a toolbar and title, tabs, a ViewPager, an
 * action button, a progress bar, a full-screen error view and a loading overlay. The one-argument
 * inflate forwards a null parent with no attachment. The three-argument form inflates detached,
 * optionally adds the root to parent, then calls bind. bind checks nine children in a fixed order
 * and throws at the first missing one, naming its resource. Only when all nine are found does it
 * cast the root and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private TabbedScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final MaterialButton actionButton,
      @NonNull final ProgressBar progress, @NonNull final TabLayout tabs,
      @NonNull final Toolbar toolbar, @NonNull final TextView titleText,
      @NonNull final FullScreenErrorView errorView, @NonNull final ViewPager pager,
      @NonNull final LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.progress = progress;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.errorView = errorView;
    this.pager = pager;
    this.loadingOverlay = loadingOverlay;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies layout params for
    // the root view.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.tabbed_screen, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when attachToParent is true the binding wraps a root
      // that is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title is looked up under screen_title, apart from the toolbar, so a toolbar present
      // without that text view still fails binding.
      id = com.calviren.citylink.ResourceIds.screen_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.error_view;
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.loading_overlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. If the pager were absent, the break
      // after it would skip this line and the exception below would name the pager id.
      return new TabbedScreenBinding((CoordinatorLayout) rootView, appBar, actionButton, progress,
          tabs, toolbar, titleText, errorView, pager, loadingOverlay);
    }
    // getResourceName maps the failing numeric id back to its resource name, so the message says
    // which child view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
