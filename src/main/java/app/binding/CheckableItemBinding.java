/*
 * Binds the checkable item layout. bind looks up the check box, the icon and the title by id in
 * that order, and throws a NullPointerException naming the first one missing. Otherwise it wraps
 * them with the root, cast to ConstraintLayout. There is no inflate method here, so callers pass a
 * view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

/**
 * View binding for the checkable item layout.
 */
public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private CheckableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the error path below turns that id
    // into a resource name for the message.
    missingId: {
      id = ResourceIds.checkableItemCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.checkableItemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.checkableItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CheckableItemBinding((ConstraintLayout) rootView, checkBox, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
