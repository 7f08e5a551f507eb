/*
 * Binds a coordinator screen: an app bar with a collapsing toolbar and a MaterialToolbar, a nested
 * scroll area, an extended floating action button, a HelpFab and an included header layout.
 * inflate creates the layout and hands its root to bind. bind looks up seven children by id in
 * order, wraps the included header in its own TripDetailsContentBinding and builds the binding. If
 * any lookup returns null, bind throws naming the first missing id, and no later lookups run.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.common.compose.HelpFab;

public final class CoordinatorScreenBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final HelpFab helpFab;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through this
   * field's members.
   */
  @NonNull
  public final TripDetailsContentBinding header;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final CoordinatorLayout container;

  private CoordinatorScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ExtendedFloatingActionButton fab,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull HelpFab helpFab,
      @NonNull NestedScrollView scrollView, @NonNull TripDetailsContentBinding header,
      @NonNull MaterialToolbar toolbar, @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.collapsingToolbar = collapsingToolbar;
    this.helpFab = helpFab;
    this.scrollView = scrollView;
    this.header = header;
    this.toolbar = toolbar;
    this.container = container;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below, so the
    // returned view is the coordinator root.
    View root = inflater.inflate(ResourceIdsGroupOne.coordinator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.coordinator_app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.coordinator_fab;
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.coordinator_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResourceIds.coordinator_help_fab;
      HelpFab helpFab = (HelpFab) ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = ResourceIds.coordinator_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.coordinator_header;
      // The header is an included layout, so it is found as a plain View and given a type only by
      // the nested bind call below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the toolbar lookup. The header field stores the resulting binding, not the raw
      // header view.
      TripDetailsContentBinding headerBinding = TripDetailsContentBinding.bind(header);

      id = ResourceIds.coordinator_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup is needed because container is the root itself, so it can never be missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Both rootView and container receive the same CoordinatorLayout reference.
      return new CoordinatorScreenBinding2((CoordinatorLayout) rootView, appBar, fab,
          collapsingToolbar, helpFab, scrollView, headerBinding, toolbar, container);
    }
    // Reached only through a break; id then holds the first of the seven ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
