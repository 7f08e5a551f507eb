/*
 * Binds a LinearLayout holding two text views. bind looks up the primary text, then the secondary
 * text, and throws a NullPointerException naming whichever id is missing first; otherwise it
 * returns a binding over the root and both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.ResourceIds;

public final class DualTextBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  private DualTextBinding(LinearLayout rootView, TextView primaryText,
      TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind creates instances and there is no inflate here, so the caller must supply a view
   * tree already built from the matching layout.
   */
  public static DualTextBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.dualPrimaryText;
      TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.dualSecondaryText;
      TextView secondaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DualTextBinding((LinearLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
