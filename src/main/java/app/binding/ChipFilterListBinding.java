/*
 * Holds typed references to the views of the chip-filter list layout, whose root must be a
 * FrameLayout. bind looks up seven views by resource ID in a fixed order and stops with an
 * exception naming the first absent ID, so only a full set produces an instance. The one-argument
 * inflate delegates to the three-argument one with no parent and no attaching. That overload
 * inflates the layout and then calls bind on its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.framework.material.ChipGroup;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class ChipFilterListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This differs from contentLayout, which is found by its own ID inside
   * the root.
   */
  private final FrameLayout rootView;

  public final FullScreenErrorView errorView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final LoadingOverlay loadingOverlay;
  public final LinearLayout contentLayout;
  public final ChipGroup chipGroup;
  public final HorizontalScrollView filterScroll;

  private ChipFilterListBinding(FrameLayout rootView, FullScreenErrorView errorView,
      ProgressBar progressBar, RecyclerView recyclerView, LoadingOverlay loadingOverlay,
      LinearLayout contentLayout, ChipGroup chipGroup, HorizontalScrollView filterScroll) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.loadingOverlay = loadingOverlay;
    this.contentLayout = contentLayout;
    this.chipGroup = chipGroup;
    this.filterScroll = filterScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Before each search id is set to the ID being looked up, so breaking out of the block leaves id
   * on the missing view. For example, with chip_filter_error_view and chip_filter_progress_bar
   * present but chip_filter_recycler_view absent, the message names chip_filter_recycler_view and
   * the last four IDs are not checked. The root is cast to FrameLayout only when every view is
   * found.
   */
  @NonNull
  public static ChipFilterListBinding bind(@NonNull View rootView) {
    // Locate and bind each view by ID
    int id;
    missingId: {
      id = ResourceIds.chip_filter_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) break missingId;

      id = ResourceIds.chip_filter_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;

      id = ResourceIds.chip_filter_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;

      id = ResourceIds.chip_filter_loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) break missingId;

      id = ResourceIds.chip_filter_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) break missingId;

      id = ResourceIds.chip_filter_chip_group;
      // ChipGroup here is the class imported from the app's own framework package, so the view
      // under this ID must be of that class or the cast on assignment fails.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) break missingId;

      id = ResourceIds.chip_filter_scroll;
      HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) break missingId;

      // Return full binding with all views
      return new ChipFilterListBinding(
          (FrameLayout) rootView,
          errorView,
          progressBar,
          recyclerView,
          loadingOverlay,
          contentLayout,
          chipGroup,
          filterScroll);
    }
    // Reached only when a required view is missing
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ChipFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. A true
    // attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(ResourceIdsGroupOne.chip_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
