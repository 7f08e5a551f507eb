/*
 * Binds the enter_address_manually layout, giving typed access to its manualEntryView and the
 * button of the same role. Both inflate methods produce a detached root and hand it to bind, which
 * can also take a root inflated elsewhere. bind checks the two ids in order and throws a
 * NullPointerException naming the first one not found; otherwise it returns an instance holding
 * both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the enter_address_manually layout: the button that switches between searching for an address and typing it in.
 */
public final class EnterAddressManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under the manualEntryView id.
   */
  @NonNull
  public final View manualEntryView;

  @NonNull
  public final MaterialButton btnEnterAddressManually;

  private EnterAddressManuallyBinding(@NonNull LinearLayout rootView, @NonNull View manualEntryView, @NonNull MaterialButton btnEnterAddressManually) {
    this.rootView = rootView;
    this.manualEntryView = manualEntryView;
    this.btnEnterAddressManually = btnEnterAddressManually;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAddressManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created on its own, without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAddressManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root rather than the parent; the
    // parent only supplies layout parameters, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.enter_address_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAddressManuallyBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names manualEntryView.
      id = R.id.manualEntryView;
      View manualEntryView = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryView == null) {
        break missingId;
      }

      id = R.id.btnEnterAddressManually;
      MaterialButton btnEnterAddressManually = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAddressManually == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new EnterAddressManuallyBinding((LinearLayout) rootView, manualEntryView, btnEnterAddressManually);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
