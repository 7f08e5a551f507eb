/*
 * Holds typed references to a button, an icon and a label that sit inside a parent view. inflate
 * adds the layout's views straight into the given parent and then binds against that parent, so
 * the parent itself becomes the root. bind can also be called alone when the views are already in
 * place. Each lookup is checked in turn, and the first absent view stops binding with an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonImageTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ButtonImageTextBinding(@NonNull final View rootView,
      @NonNull final MaterialButton button, @NonNull final ImageView icon,
      @NonNull final TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails at once with the parameter name, because the views must go into an
    // existing container that bind then searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the return value of inflate.
    inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.button_image_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonImageTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.image_text_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ButtonImageTextBinding(rootView, button, icon, label);
    }
    // id still holds the resource id of the lookup that failed. For example, if the button and
    // icon are found but the label is not, the message names the label's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
