/*
 * Inflates or binds a settings form whose root is a RelativeLayout holding a toolbar, a save
 * button, a progress bar, a message, a switch and three text inputs, each an edit text paired with
 * its TextInputLayout. Both inflate forms end in bind, which looks up twelve children in a fixed
 * order and builds the binding only if every one is found. A missing child stops binding with a
 * NullPointerException naming its resource, while a child or root of the wrong type raises
 * ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBindings;

public final class SettingsFormBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * LinearLayout found under the container id, an id name that BackScreenBinding casts to
   * LoadingOverlay; the cast here holds only for this layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The edit text and its TextInputLayout are separate fields, each found by its own id, so
   * neither is derived from the other.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  /**
   * Takes thirteen views in the same order as the fields; several share a type, so a swapped
   * argument compiles but binds the wrong view.
   */
  private SettingsFormBinding2(@NonNull RelativeLayout rootLayout, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView messageText, @NonNull SwitchCompat toggleSwitch, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputLayout thirdInputLayout) {
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.toggleSwitch = toggleSwitch;
    this.toolbar = toolbar;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build layout params, then calls addView itself when
   * asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SettingsFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.settings_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing one; for
    // example, with second_input_layout and third_input both absent, id is
    // ResourceIds.second_input_layout.
    missingId: {
      id = ResourceIds.save_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.toggle_switch;
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.first_input;
      // Each input is checked before its layout, so a form missing a whole input row reports the
      // edit text id first.
      TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIds.first_input_layout;
      TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.second_input;
      TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ResourceIds.second_input_layout;
      TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.third_input;
      TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = ResourceIds.third_input_layout;
      TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; the RelativeLayout cast of the root is the
      // last check.
      return new SettingsFormBinding2((RelativeLayout) rootView, saveButton, contentLayout,
          progressBar, messageText, toggleSwitch, toolbar, firstInput, firstInputLayout,
          secondInput, secondInputLayout, thirdInput, thirdInputLayout);
    }
    // getResourceName gives the package-qualified name, which the message appends after its fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
