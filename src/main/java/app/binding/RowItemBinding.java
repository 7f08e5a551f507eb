/*
 * Binds the row item layout: a LinearLayout root with an icon, a title and a subtitle, looked up
 * by id in that order. The first one missing raises a NullPointerException that names it. Two
 * extra fields expose the icon and the title under second names, so code written against either
 * naming reaches the same views.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding for the row item layout.
 */
public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /** The icon and title under the names the vehicle class picker rows use. */
  @NonNull
  public final ImageView ivClassType;

  /**
   * Assigned from title, so both fields refer to one TextView object.
   */
  @NonNull
  public final TextView tvClassName;

  /**
   * Takes title before subtitle, unlike the field order. It fills the two alias fields from icon
   * and title rather than from separate lookups.
   */
  private RowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.ivClassType = icon;
    this.tvClassName = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rowItemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.rowItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.rowItemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new RowItemBinding((LinearLayout) rootView, icon, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and is not attached
   * anywhere.
   */
  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.rowItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
