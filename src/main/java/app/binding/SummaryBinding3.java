/*
 * Binds a summary layout made of a left and a right container and three labels under a
 * ConstraintLayout root. bind finds all five children by id in a fixed order and constructs the
 * binding only if none is missing. Otherwise it throws naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout leftContainer;

  public final RelativeLayout rightContainer;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  private SummaryBinding3(ConstraintLayout rootView, LinearLayout leftContainer,
      RelativeLayout rightContainer, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  public static SummaryBinding3 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.summary_left_container;
      // The two containers are cast to different layout types, LinearLayout on the left and
      // RelativeLayout on the right, so the layout must use those exact types under these ids.
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.summary_right_container;
      RelativeLayout rightContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.summary_first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.summary_second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.summary_third_label;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new SummaryBinding3((ConstraintLayout) rootView, leftContainer, rightContainer, firstLabel, secondLabel, thirdLabel);
    }
    // For example, if both the first and third labels are absent, only summary_first_label is
    // reported, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
