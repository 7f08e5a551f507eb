/*
 * Inflates or binds a small LinearLayout row that holds a required icon and a required label. bind
 * checks the icon first and then the label, and throws a NullPointerException naming the first ID
 * it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private IconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here; parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.iconText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon field is filled from the labelIcon ID, so the field name and the resource name
      // differ.
      id = com.calviren.citylink.ResourceIds.labelIcon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.label;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IconTextBinding((LinearLayout) rootView, icon, label);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
