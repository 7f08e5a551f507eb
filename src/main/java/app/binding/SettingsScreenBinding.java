/*
 * Binds a ConstraintLayout screen with a button, a FrameLayout container, two LinearLayout rows,
 * two RadioGroups, a toolbar and three text views. It offers only bind, so the caller must supply
 * a view that is already inflated. bind finds each child by id in a fixed order and throws an
 * exception naming the first id that is missing. getRootView and getRoot return the same root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final FrameLayout container;

  public final RadioGroup firstGroup;

  public final LinearLayout bottomRow;

  public final RadioGroup secondGroup;

  public final LinearLayout topRow;

  public final Toolbar toolbar;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The parameter order (button, container, top row, bottom row, two groups, toolbar, title,
   * subtitle, footer) follows bind's lookup order, not the field order above.
   */
  private SettingsScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button,
      @NonNull FrameLayout container,
      @NonNull LinearLayout topRow,
      @NonNull LinearLayout bottomRow,
      @NonNull RadioGroup firstGroup,
      @NonNull RadioGroup secondGroup,
      @NonNull Toolbar toolbar,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText
  ) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the current lookup. For example, with settings_first_group missing, the four
    // earlier checks pass and the message names settings_first_group even if later views are also
    // absent.
    missingId: {
      id = ResourceIds.settings_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.settings_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.settings_top_row;
      LinearLayout topRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = ResourceIds.settings_bottom_row;
      LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = ResourceIds.settings_first_group;
      // A view that has this id but is not a RadioGroup makes the cast throw ClassCastException,
      // not the missing-view exception; the same holds for every typed lookup here.
      RadioGroup firstGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ResourceIds.settings_second_group;
      RadioGroup secondGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // Uses the shared toolbar id rather than one with the settings_ prefix.
      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.settings_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.settings_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.settings_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout or this cast throws after all ten lookups pass.
      return new SettingsScreenBinding((ConstraintLayout) rootView, button, container, topRow,
          bottomRow, firstGroup, secondGroup, toolbar, titleText, subtitleText, footerText);
    }
    // Only a break reaches here, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
