/*
 * Binds a row with a LinearLayout root, an icon ImageView and a label TextView. inflate builds the
 * row and passes its root to bind, which finds the icon and the label by id and throws naming the
 * first one missing.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through layout also show on
   * getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView labelText;

  private ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.labelText = labelText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind needs; attaching is
    // done by addView below.
    View root = inflater.inflate(ResourceIdsGroupOne.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.image_row_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view also serves as the layout field.
      LinearLayout layout = (LinearLayout) rootView;

      // The layout step above cannot fail, so only the icon or the label can trigger the error.
      id = ResourceIds.image_row_label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageRowBinding((LinearLayout) rootView, icon, layout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
