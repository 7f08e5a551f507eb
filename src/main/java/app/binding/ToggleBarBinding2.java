/*
 * Wraps an existing LinearLayout holding an action button, a button group, two TextViews and a
 * ToggleButtonBar. It has no inflate method, so the caller must inflate the layout first. bind
 * searches the root's descendants for each ID in field order. It either builds the binding or
 * throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.ui.ToggleButtonBar;

public final class ToggleBarBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ToggleButtonBar toggleBar;

  private ToggleBarBinding2(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout buttonGroup, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ToggleButtonBar toggleBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonGroup = buttonGroup;
    this.firstText = firstText;
    this.secondText = secondText;
    this.toggleBar = toggleBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Five lookups run in sequence; whichever child is missing first is the one named, even when
   * later ones are missing too.
   */
  @NonNull
  public static ToggleBarBinding2 bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.toggle_action_button;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.button_group;
      LinearLayout buttonGroup = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = ResourceIds.toggle_first_text;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.toggle_second_text;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.toggle_bar;
      // A view with this ID that is not a ToggleButtonBar passes no null check; it fails right
      // here with ClassCastException.
      ToggleButtonBar toggleBar = (ToggleButtonBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ToggleBarBinding2((LinearLayout) rootView, actionButton, buttonGroup, firstText,
          secondText, toggleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
