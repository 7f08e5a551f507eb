/*
 * Binds a layout made of a container, a radio group of options and four text labels. bind finds
 * the six required children in a fixed order and throws naming the first absent id. The radio
 * group is exposed under two field names that refer to one view. The class has no inflate method,
 * so it only wraps a view that already exists.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupBinding4 implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is a child found by its own id, not the root: the root is a separate LinearLayout
   * returned by getRoot().
   */
  public final LinearLayout containerLayout;

  public final RadioGroup optionGroup;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  /** The option group under the name the tag delivery screen uses. */
  public final RadioGroup rgpTagDeliveryOptions;

  private RadioGroupBinding4(LinearLayout rootView, LinearLayout containerLayout,
      RadioGroup optionGroup, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.optionGroup = optionGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    // No second lookup is made: both field names hold the same RadioGroup instance, so a listener
    // or check state set through one is visible through the other.
    this.rgpTagDeliveryOptions = optionGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A break on any missing child skips the constructor; id then holds the id that failed.
   */
  public static RadioGroupBinding4 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.radio_group_container;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.radio_group_options;
      RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.radio_group_second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.radio_group_third_label;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.radio_group_fourth_label;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six lookups succeed, so a root of the
      // wrong type throws ClassCastException at this point.
      return new RadioGroupBinding4((LinearLayout) rootView, containerLayout, optionGroup, firstLabel, secondLabel, thirdLabel, fourthLabel);
    }
    // For example, if only the fourth label is missing, the first five lookups pass and the
    // message names radio_group_fourth_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
