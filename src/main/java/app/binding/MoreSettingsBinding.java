/*
 * Wraps the more_settings layout, a LinearLayout root with three text views and a button. Both
 * inflate methods inflate detached and pass the root to bind, which fetches the four children in
 * order and throws naming the first id it cannot find, so a returned binding never has a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the more_settings layout: the settings rows of the More tab.
 */
public final class MoreSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSettingsLoginSecurity;

  @NonNull
  public final TextView txtNotifications;

  /**
   * Required like the others: bind fails if the layout lacks it, whatever its visibility.
   */
  @NonNull
  public final TextView newBadge;

  @NonNull
  public final MaterialButton btnLogOut;

  private MoreSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSettingsLoginSecurity, @NonNull TextView txtNotifications, @NonNull TextView newBadge, @NonNull MaterialButton btnLogOut) {
    this.rootView = rootView;
    this.txtSettingsLoginSecurity = txtSettingsLoginSecurity;
    this.txtNotifications = txtNotifications;
    this.newBadge = newBadge;
    this.btnLogOut = btnLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.more_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSettingsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.txtSettingsLoginSecurity;
      TextView txtSettingsLoginSecurity = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsLoginSecurity == null) {
        break missingId;
      }

      id = R.id.txtNotifications;
      TextView txtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      id = R.id.newBadge;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      // A view with this id of a type other than MaterialButton makes the assignment throw
      // ClassCastException.
      MaterialButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      // Constructor arguments are positional and three of them are TextView, so their order must
      // match the parameter list.
      return new MoreSettingsBinding((LinearLayout) rootView, txtSettingsLoginSecurity, txtNotifications, newBadge, btnLogOut);
    }
    // Example: if only btnLogOut is missing, the three earlier lookups pass and the message names
    // btnLogOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
