/*
 * Gives typed access to a list screen made of a RecyclerView and an empty-state group that holds a
 * text view. inflate builds the layout from ResourceIdsGroupOne.recyclerList and passes it to
 * bind. bind finds the three children in order and fails with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class RecyclerListBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private RecyclerListBinding4(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyState, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets the inflater apply the parent's layout params without adding
    // the root. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIdsGroupOne.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding4 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in order: empty state, list, empty text. If, say, the list is missing, id is
    // left at ResourceIds.recyclerView and emptyText is never searched.
    missingId: {
      id = ResourceIds.emptyState;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new RecyclerListBinding4((ConstraintLayout) rootView, emptyState, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
