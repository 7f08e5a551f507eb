/*
 * Binds a LinearLayout root holding two LinearLayout rows. Either inflate overload builds the
 * layout and then calls bind. bind finds the two rows in order and either builds the holder or
 * throws with the resource name of the missing row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class LinearPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  private LinearPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; with the flag true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIdsGroupOne.linear_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPairBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If first_row is missing, the message names it even when second_row is missing too, since
      // the search stops at the first gap.
      id = ResourceIds.first_row;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.second_row;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // The root cast runs only after both rows are found, so it throws ClassCastException only
      // for a complete layout whose root is not a LinearLayout.
      return new LinearPairBinding((LinearLayout) rootView, firstRow, secondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
