/*
 * Binds a ConstraintLayout form made of a container frame, a submit button, a switch, a text input
 * with its layout, two text views, a divider, a content layout, a card and a footer. inflate
 * builds the view tree, and bind resolves all eleven children by id in that order, throwing on the
 * first one that is missing. A returned binding therefore has every field non-null and of its
 * declared type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout container;

  public final MaterialButton submitButton;

  public final SwitchCompat toggleSwitch;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Kept as a plain View because its lookup has no cast. Any view type carrying the divider id is
   * accepted.
   */
  public final View divider;

  public final LinearLayout contentLayout;

  public final MaterialCardView cardView;

  public final LinearLayout footerLayout;

  /**
   * Private, and bind is its only caller, so every field comes from one successful lookup pass.
   */
  private SettingsFormBinding(ConstraintLayout rootView, FrameLayout container,
      MaterialButton submitButton, SwitchCompat toggleSwitch,
      TextInputEditText inputField, TextInputLayout inputLayout,
      TextView titleText, TextView subtitleText, View divider,
      LinearLayout contentLayout, MaterialCardView cardView,
      LinearLayout footerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.submitButton = submitButton;
    this.toggleSwitch = toggleSwitch;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the form root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(ResourceIdsGroupOne.settingsForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the switch is missing, id holds ResourceIds.toggleSwitch at the break. container
   * and submitButton were already found and are dropped, and the exception names the switch's
   * resource.
   */
  public static SettingsFormBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.formContainer;
      FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      MaterialButton submitButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.toggleSwitch;
      SwitchCompat toggleSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The edit field is looked up before its TextInputLayout. A missing field is therefore
      // reported even if the surrounding layout is absent too.
      id = ResourceIds.inputField;
      TextInputEditText inputField = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // inputLayout is found by its own id, not derived from inputField, so both must be present
      // in the layout.
      id = ResourceIds.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.formTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout throws ClassCastException
      // only after all eleven lookups succeed.
      return new SettingsFormBinding((ConstraintLayout) rootView, container, submitButton,
          toggleSwitch, inputField, inputLayout, titleText, subtitleText, divider, contentLayout,
          cardView, footerLayout);
    }
    // Builds the message from the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
