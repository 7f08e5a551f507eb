/*
 * Binds an already inflated row whose root is a LinearLayout and exposes its check box and label
 * as typed fields. bind looks up check_box and then label beneath the root, and throws
 * NullPointerException naming the first one absent. There is no inflate method, so the caller must
 * supply the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calviren.citylink.ResourceIds;

public final class CheckBoxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView label;

  private CheckBoxRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ResourceIds.check_box;
      // The cast throws ClassCastException if the view under this id is not a MaterialCheckBox.
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any root type mismatch.
      return new CheckBoxRowBinding((LinearLayout) rootView, checkBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
