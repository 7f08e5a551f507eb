/*
 * Inflates or binds a FrameLayout holding a RadioGroup and eight RadioButtons, exposing each as a
 * typed field. Both inflate forms end in bind, which resolves the nine children one by one and
 * builds the binding only when all are present. The root itself is not looked up by id; it is the
 * view passed in, cast to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBindings;

public final class RadioGroupBinding6 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  /**
   * The group is declared between the fifth and sixth options; bind finds it by its own id in that
   * same position.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton option6;

  @NonNull
  public final RadioButton option7;

  @NonNull
  public final RadioButton option8;

  /**
   * Parameter order mirrors the field order, with optionGroup sixth; swapping two RadioButton
   * arguments would compile but bind the wrong buttons.
   */
  private RadioGroupBinding6(@NonNull FrameLayout rootFrame, @NonNull RadioButton option1,
      @NonNull RadioButton option2, @NonNull RadioButton option3, @NonNull RadioButton option4,
      @NonNull RadioButton option5, @NonNull RadioGroup optionGroup,
      @NonNull RadioButton option6, @NonNull RadioButton option7,
      @NonNull RadioButton option8) {
    this.rootFrame = rootFrame;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.optionGroup = optionGroup;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static RadioGroupBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater; a true flag with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static RadioGroupBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.radio_group_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding6 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if option4 and option_group are both absent, the break happens with id equal to
    // ResourceIds.option4, and the error names only that view.
    missingId: {
      id = ResourceIds.option1;
      RadioButton option1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = ResourceIds.option2;
      RadioButton option2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = ResourceIds.option3;
      RadioButton option3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = ResourceIds.option4;
      RadioButton option4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = ResourceIds.option5;
      RadioButton option5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = ResourceIds.option_group;
      // Looked up by id, not as the parent of the buttons, so the lookup succeeds wherever the
      // group sits among the root's descendants.
      RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = ResourceIds.option6;
      RadioButton option6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = ResourceIds.option7;
      RadioButton option7 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option7 == null) {
        break missingId;
      }

      id = ResourceIds.option8;
      RadioButton option8 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (option8 == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found; a root that is not a
      // FrameLayout throws ClassCastException.
      return new RadioGroupBinding6((FrameLayout) rootView, option1, option2, option3, option4,
          option5, optionGroup, option6, option7, option8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
