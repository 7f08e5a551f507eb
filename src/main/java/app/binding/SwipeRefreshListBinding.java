/*
 * Binds a list screen whose FrameLayout root holds a content column with a swipe-to-refresh
 * RecyclerView, an empty-state text and two full-screen error views. inflate produces the tree
 * from the swipe_refresh_list layout. bind then pulls the six required children out into final
 * fields, so each state view is reachable directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeRefreshListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final FullScreenErrorView errorView;

  public final FullScreenErrorView secondErrorView;

  private SwipeRefreshListBinding(FrameLayout rootView,
      LinearLayout contentLayout, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView emptyText,
      FullScreenErrorView errorView, FullScreenErrorView secondErrorView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.errorView = errorView;
    this.secondErrorView = secondErrorView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SwipeRefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens in the next step, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.swipe_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwipeRefreshListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The refresh layout and the RecyclerView are looked up separately from the root, so binding
      // finds the RecyclerView even when it is nested inside the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_error_view;
      // Both error views share the FullScreenErrorView class but have different ids. Each is
      // required, and each is held in its own field.
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.second_error_view;
      FullScreenErrorView secondErrorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (secondErrorView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found. A different root
      // class fails with ClassCastException, not the missing-view error.
      return new SwipeRefreshListBinding((FrameLayout) rootView, contentLayout, refreshLayout,
          recyclerView, emptyText, errorView, secondErrorView);
    }
    // For example, a layout lacking empty_text ends the block after three successful lookups and
    // reports R.id.empty_text by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
