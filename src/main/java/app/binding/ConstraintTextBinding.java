/*
 * Wraps a ConstraintLayout root and its one required TextView. bind finds that view by ID and
 * throws with its resource name when it is absent. There is no inflate here, so the caller must
 * already have the inflated view tree. The root is cast only after the child check, so a root of
 * another type fails with ClassCastException rather than the missing-view error.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class ConstraintTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  private ConstraintTextBinding(final ConstraintLayout rootView, final TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ConstraintTextBinding((ConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
