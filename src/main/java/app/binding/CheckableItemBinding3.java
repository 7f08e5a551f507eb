/*
 * Binds three child views of a row whose root must be a LinearLayout. Only bind is offered, so the
 * caller supplies an already inflated view. The children are looked up in order, and the first
 * missing one is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

public final class CheckableItemBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  private CheckableItemBinding3(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton actionButton, @NonNull final CheckBox checkBox,
      @NonNull final TextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  @NonNull
  public static CheckableItemBinding3 bind(@NonNull final View rootView) {
    // Holds the id last tried, which the code after the block turns into a resource name when a
    // lookup fails.
    int id;
    missingId: {
      id = ResourceIds.checkableItemActionButton;
      final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.checkableItemCheckBox;
      final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.checkableItemLabelText;
      final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-view exception.
      return new CheckableItemBinding3((LinearLayout) rootView, actionButton, checkBox, labelText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
