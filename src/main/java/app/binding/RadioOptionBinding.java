/*
 * Binds a layout whose root is a single RadioButton; bind does no id lookup and uses the passed
 * view for both the root and the radioButton field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIdsGroupOne;

public final class RadioOptionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RadioButton rootRadio;

  @NonNull
  public final RadioButton radioButton;

  private RadioOptionBinding(@NonNull RadioButton rootRadio, @NonNull RadioButton radioButton) {
    this.rootRadio = rootRadio;
    this.radioButton = radioButton;
  }

  @NonNull
  public RadioButton getRoot() {
    return rootRadio;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioButton.
    RadioButton radioButton = (RadioButton) rootView;
    return new RadioOptionBinding((RadioButton) rootView, radioButton);
  }
}
