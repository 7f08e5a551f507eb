/*
 * Binds the header row layout: inflate creates it from ResourceIdsGroupOne.headerRow, and bind
 * looks up an image, a row layout and three labels by id, in that order, failing on the first one
 * missing. A returned binding holds all five children non-null, with its root as a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView imageView;

  public final LinearLayout rowLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  private HeaderRowBinding(ConstraintLayout root, ImageView imageView, LinearLayout rowLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
    this.root = root;
    this.imageView = imageView;
    this.rowLayout = rowLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The parent only supplies layout params to the inflater; addView attaches the row only when
   * asked. A null parent is allowed only when attachToParent is false.
   */
  public static HeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here so the call returns the row's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(ResourceIdsGroupOne.headerRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five lookups share one id variable. For example, when headerSecondLabel is absent, the
   * block breaks at the fourth lookup, the message names headerSecondLabel, and headerThirdLabel
   * is never checked.
   */
  public static HeaderRowBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.headerImageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.headerRowLayout;
      LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = ResourceIds.headerFirstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.headerSecondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.headerThirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root cast happens after all checks, so a root that is not a ConstraintLayout passes
      // every lookup and then fails here with ClassCastException.
      return new HeaderRowBinding((ConstraintLayout) rootView, imageView, rowLayout, firstLabel,
          secondLabel, thirdLabel);
    }
    // The id still holds the value from the lookup that failed, which is how the message names the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
