/*
 * Binds the aml_panel layout included in another screen, giving typed access to its info button.
 * bind needs a root that contains that button and is a LinearLayout, and throws otherwise.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the included aml_panel layout: the panel about the anti-money-laundering limits, with
 * the button that opens the explanation sheet.
 */
public final class AmlPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAmlInfo;

  private AmlPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonAmlInfo) {
    this.rootView = rootView;
    this.buttonAmlInfo = buttonAmlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmlPanelBinding bind(@NonNull View rootView) {
    // With one child to find, no labelled block is used; the id is read once and reused for the
    // error message.
    int id = R.id.buttonAmlInfo;
    MaterialButton buttonAmlInfo = ViewBindings.findChildViewById(rootView, id);
    if (buttonAmlInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root of the included layout must be a LinearLayout, or this cast throws
    // ClassCastException.
    return new AmlPanelBinding((LinearLayout) rootView, buttonAmlInfo);
  }
}
