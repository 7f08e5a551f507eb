/*
 * Binds an already-inflated screen with a CoordinatorLayout root holding an app bar, an extended
 * FAB, a help FAB, a ViewPager2 and a TabLayout. This class has no inflate method, so the caller
 * must inflate the layout and pass its root to bind. bind resolves the five children by id in
 * order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calviren.citylink.common.compose.HelpFab;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound from the extendedFab id, the same id that MainScreenBinding4 binds to its addButton.
   */
  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final HelpFab helpFab;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private TabbedPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ExtendedFloatingActionButton actionButton, @NonNull HelpFab helpFab,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.helpFab = helpFab;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout because of the cast before construction. Lookups search
   * only its descendants.
   */
  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.extendedFab;
      ExtendedFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.helpFab;
      HelpFab helpFab = ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabbedPagerBinding((CoordinatorLayout) rootView, appBar, actionButton, helpFab,
          viewPager, tabLayout);
    }
    // For example, if viewPager is missing, the message names viewPager and tabLayout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
