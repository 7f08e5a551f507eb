/*
 * Binds an already inflated summary view with a ConstraintLayout root, exposing four TextViews,
 * two LinearLayout rows and the root as container. Callers inflate the layout themselves and then
 * call bind, which returns a full binding or throws on the first missing child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The same object as rootView. bind fills it by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Private, so a binding exists only after bind succeeds.
   */
  private SummaryBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ConstraintLayout container,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static SummaryBinding4 bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // If summary_first_row is missing, both texts were found and the root cast already happened.
    // id holds summary_first_row, and the later rows and texts are never searched.
    missingId: {
      id = R.id.summary_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.summary_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This cast runs before the rows are looked up. A root of another type throws
      // ClassCastException once both texts are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.summary_first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.summary_second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.summary_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.summary_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as container.
      return new SummaryBinding4((ConstraintLayout) rootView, firstText, secondText, container,
          firstRow, secondRow, thirdText, fourthText);
    }
    // The message names the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
