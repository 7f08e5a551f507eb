/*
 * Binds a layout whose only view is a RadioButton at its root. inflate builds it from a layout
 * resource, and bind casts the root, so radioButton and getRoot are the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;

public final class RadioButtonBinding implements ViewBinding {
  private final RadioButton rootView;

  public final RadioButton radioButton;

  private RadioButtonBinding(RadioButton rootView, RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  public static RadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.app_bar_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioButtonBinding bind(View rootView) {
    // This is the only check on this path: a null root throws with the message rootView, and a
    // root that is not a RadioButton throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radioButton = (RadioButton) rootView;

    return new RadioButtonBinding((RadioButton) rootView, radioButton);
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }
}
