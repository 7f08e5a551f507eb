/*
 * Inflates or binds a FrameLayout-rooted layout that pairs a ListView with a ProgressBar and a
 * LinearLayout container. Inflation always goes through bind, which checks the list, container and
 * progress IDs in that order. It throws a NullPointerException naming the first one it does not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListWithProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  private ListWithProgressBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout container, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.list = list;
    this.container = container;
    this.progress = progress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the caller adds the returned root
   * itself.
   */
  @NonNull
  public static ListWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // params; the addView below attaches the view on request.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.listWithProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.list;
      ListView list = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The container field is read from the listContainer ID, and the progress field from
      // listProgress. Renaming either resource means changing the ID here too.
      id = com.calviren.citylink.ResourceIds.listContainer;
      LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.listProgress;
      ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ListWithProgressBinding((FrameLayout) rootView, list, container, progress);
    }
    // id still holds the ID of the failed lookup, for example listProgress when only the progress
    // bar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
