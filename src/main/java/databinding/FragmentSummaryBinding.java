/*
 * Binds the fragment_summary layout: a swipe-refresh wrapper, the summary list, a full-screen
 * error view, an empty-state layout, and a loading layout with its message text. inflate inflates
 * without attaching, attaches only if asked and passes the root to bind. bind resolves the six
 * children in order and builds the holder only when all are present; otherwise it throws with the
 * first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

/**
 * Holds the views of the fragment_summary layout. bind throws rather than leaving a field null.
 */
public final class FragmentSummaryBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout layoutSwipeRefresh;

  public final RecyclerView recyclerSummary;

  public final FullScreenErrorView viewError;

  public final LinearLayout viewEmpty;

  public final LinearLayout layoutLoading;

  public final TextView textLoadingMessage;

  private FragmentSummaryBinding(LinearLayout rootView, SwipeRefreshLayout layoutSwipeRefresh, RecyclerView recyclerSummary, FullScreenErrorView viewError, LinearLayout viewEmpty, LinearLayout layoutLoading, TextView textLoadingMessage) {
    this.rootView = rootView;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerSummary = recyclerSummary;
    this.viewError = viewError;
    this.viewEmpty = viewEmpty;
    this.layoutLoading = layoutLoading;
    this.textLoadingMessage = textLoadingMessage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent gives the same result as the one-argument inflate: nothing is attached.
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false the inflater returns the layout root. Passing true would return parent instead,
    // and bind would then be handed the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSummaryBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The swipe-refresh layout and the recycler are resolved before the error, empty and loading
      // views. A layout missing recyclerSummary therefore throws before viewError is searched.
      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerSummary;
      RecyclerView recyclerSummary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerSummary == null) {
        break missingId;
      }

      id = R.id.viewError;
      FullScreenErrorView viewError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.textLoadingMessage;
      // textLoadingMessage is searched from rootView like the others, not from layoutLoading, so
      // any matching view under the root satisfies it.
      TextView textLoadingMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textLoadingMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new FragmentSummaryBinding((LinearLayout) rootView, layoutSwipeRefresh, recyclerSummary, viewError, viewEmpty, layoutLoading, textLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
