/*
 * Binds an already inflated settings item whose root is a ConstraintLayout, exposing three
 * TextViews, a MaterialButton, a plain View, a SwitchMaterial and the root again as container.
 * There is no inflate method, so callers inflate the layout and then call bind. bind throws on the
 * first missing child.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final MaterialButton button;

  /**
   * Holds the same object as rootView, since bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View view;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final SwitchMaterial switchView;

  /**
   * Only bind calls this, after all six lookups have returned non-null.
   */
  private SettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull MaterialButton button, @NonNull ConstraintLayout container, @NonNull View view,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.button = button;
    this.container = container;
    this.view = view;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.switchView = switchView;
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Order is first text, button, root cast, view, second text, third text, switch. A missing
    // settings_item_view leaves id on that view, with the button already found.
    missingId: {
      id = R.id.settings_item_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.settings_item_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException once the first
      // two lookups succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.settings_item_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.settings_item_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.settings_item_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.settings_item_switch;
      // SwitchMaterial is the expected class. Another widget under this id throws
      // ClassCastException on assignment.
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new SettingsItemBinding((ConstraintLayout) rootView, firstText, button, container,
          view, secondText, thirdText, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root that bind received, the same object as container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
