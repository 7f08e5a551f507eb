/*
 * Holds typed references to a list view and a progress bar inside a layout whose root must be a
 * LinearLayout. inflate creates the layout, and bind finds both views by ID, throwing if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class ListLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;
  public final ProgressBar progressBar;

  private ListLoadingBinding(LinearLayout rootView, ListView listView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each search, so a break leaves it on the missing view. For example, if
   * list_view is found but list_progress_bar is not, the exception names list_progress_bar. When
   * list_view is missing, the progress bar is not searched at all.
   */
  @NonNull
  public static ListLoadingBinding bind(@NonNull View rootView) {
    // Locate and bind each view by ID
    int id;
    missingId: {
      id = ResourceIds.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) break missingId;

      id = ResourceIds.list_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;

      // Return full binding with all views
      return new ListLoadingBinding((LinearLayout) rootView, listView, progressBar);
    }
    // Reached only when a required view is missing
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIdsGroupOne.list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
