/*
 * Wraps the prepaid_auto_top_up_card layout, a LinearLayout root holding four text views, a
 * ViewFlipper and three buttons. Every inflate overload reaches the three-argument one, which
 * inflates detached, attaches when asked and returns bind's result. bind requires all eight
 * children, looking them up in a fixed order and throwing for the first that is missing, so each
 * public field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calviren.citylink.R;

/**
 * Holds the views of the prepaid_auto_top_up_card layout. bind throws rather than leaving a field null.
 */
public final class PrepaidAutoTopUpCardBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtMissingMessage;

  public final TextView txtAutoPaymentError;

  public final TextView txtAutoPaymentMethod;

  public final TextView txtTopUpSettings;

  /**
   * A ViewFlipper shows one child at a time; bind only fetches the flipper itself, not which child
   * is showing.
   */
  public final ViewFlipper flipper;

  public final Button changePaymentSettings;

  public final Button changePaymentSettingsLastPaymentFailed;

  public final Button addPaymentMethod;

  private PrepaidAutoTopUpCardBinding(LinearLayout rootView, TextView txtMissingMessage, TextView txtAutoPaymentError, TextView txtAutoPaymentMethod, TextView txtTopUpSettings, ViewFlipper flipper, Button changePaymentSettings, Button changePaymentSettingsLastPaymentFailed, Button addPaymentMethod) {
    this.rootView = rootView;
    this.txtMissingMessage = txtMissingMessage;
    this.txtAutoPaymentError = txtAutoPaymentError;
    this.txtAutoPaymentMethod = txtAutoPaymentMethod;
    this.txtTopUpSettings = txtTopUpSettings;
    this.flipper = flipper;
    this.changePaymentSettings = changePaymentSettings;
    this.changePaymentSettingsLastPaymentFailed = changePaymentSettingsLastPaymentFailed;
    this.addPaymentMethod = addPaymentMethod;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PrepaidAutoTopUpCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrepaidAutoTopUpCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attachment follows the parent: a non-null parent attaches the card, null leaves it detached.
    return inflate(inflater, parent, parent != null);
  }

  public static PrepaidAutoTopUpCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here makes inflate return the card's root rather than parent, as bind needs;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prepaid_auto_top_up_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrepaidAutoTopUpCardBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.txtMissingMessage;
      TextView txtMissingMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMissingMessage == null) {
        break missingId;
      }

      id = R.id.txtAutoPaymentError;
      TextView txtAutoPaymentError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAutoPaymentError == null) {
        break missingId;
      }

      id = R.id.txtAutoPaymentMethod;
      TextView txtAutoPaymentMethod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAutoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtTopUpSettings;
      TextView txtTopUpSettings = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpSettings == null) {
        break missingId;
      }

      id = R.id.flipper;
      // Found anywhere under rootView; a view with this id that is not a ViewFlipper throws
      // ClassCastException.
      ViewFlipper flipper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.changePaymentSettings;
      Button changePaymentSettings = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (changePaymentSettings == null) {
        break missingId;
      }

      id = R.id.changePaymentSettingsLastPaymentFailed;
      // The three button lookups are separate, and each id must be present regardless of the
      // button's visibility.
      Button changePaymentSettingsLastPaymentFailed = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (changePaymentSettingsLastPaymentFailed == null) {
        break missingId;
      }

      id = R.id.addPaymentMethod;
      Button addPaymentMethod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      // Eight positional arguments, four TextViews and three Buttons, so two same-typed views
      // swapped here would compile and bind the wrong fields.
      return new PrepaidAutoTopUpCardBinding((LinearLayout) rootView, txtMissingMessage, txtAutoPaymentError, txtAutoPaymentMethod, txtTopUpSettings, flipper, changePaymentSettings, changePaymentSettingsLastPaymentFailed, addPaymentMethod);
    }
    // Example: with only addPaymentMethod absent, seven lookups pass and the message ends with its
    // package:id/name; getResourceName throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here for a missing view, not for a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
