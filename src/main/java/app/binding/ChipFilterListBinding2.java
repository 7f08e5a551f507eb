/*
 * Binds a screen with a ConstraintLayout root. Its children are three Chips, a ChipGroup, a
 * HorizontalScrollView, a ComposeView, a nested ConstraintLayout, a LinearLayout, a
 * SwipeRefreshLayout, a RecyclerView, a TextView and two FullScreenErrorViews. inflate inflates
 * the layout, optionally attaches it to parent, and passes the root to bind. bind resolves the
 * thirteen children by id in declaration order and stops at the first missing one with a
 * NullPointerException naming it, so callers never get a partly filled binding. The root must be a
 * ConstraintLayout because bind casts it before constructing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.calviren.citylink.framework.material.ChipGroup;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChipFilterListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final Chip chipThree;

  @NonNull
  public final ComposeView composeView;

  /**
   * This ChipGroup is the app's own class from its framework.material package, not the Material
   * Components ChipGroup, even though Chip comes from Material Components.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * This is a nested ConstraintLayout found through the listContentLayout id. It is a different
   * object from the root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * The two error views have the same type and differ only by the id they are bound from; see the
   * lookups in bind.
   */
  @NonNull
  public final FullScreenErrorView errorViewSecondary;

  private ChipFilterListBinding2(@NonNull ConstraintLayout rootView, @NonNull Chip chipOne,
      @NonNull Chip chipTwo, @NonNull Chip chipThree, @NonNull ComposeView composeView,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView scrollView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout listContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText, @NonNull FullScreenErrorView errorView,
      @NonNull FullScreenErrorView errorViewSecondary) {
    this.rootView = rootView;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.composeView = composeView;
    this.chipGroup = chipGroup;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.errorView = errorView;
    this.errorViewSecondary = errorViewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFilterListBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params at this point. Attaching happens on
    // the next line, and only when attachToParent is true.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.chipFilterList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFilterListBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id the exception reports when several are missing. On success
      // the result does not depend on the order.
      id = com.calviren.citylink.ResourceIds.chipOne;
      Chip chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.chipTwo;
      Chip chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.chipThree;
      Chip chipThree = ViewBindings.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.chipScrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.listContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The listErrorView resource fills the errorView field.
      id = com.calviren.citylink.ResourceIds.listErrorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The resource named errorView fills errorViewSecondary, so field names and id names do not
      // line up here. The same id is bound by MainScreenBinding4 to its errorView field.
      id = com.calviren.citylink.ResourceIds.errorView;
      FullScreenErrorView errorViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (errorViewSecondary == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. A different root type throws
      // ClassCastException even after all thirteen lookups have succeeded.
      return new ChipFilterListBinding2((ConstraintLayout) rootView, chipOne, chipTwo, chipThree,
          composeView, chipGroup, scrollView, contentLayout, listContainer, refreshLayout,
          recyclerView, emptyText, errorView, errorViewSecondary);
    }
    // For example, if chipGroup is missing, id holds chipGroup when the block is left. The message
    // names that resource, and the eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
