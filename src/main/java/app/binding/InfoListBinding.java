/*
 * Binds an already inflated view whose root is a LinearLayout, looking up three LinearLayout rows
 * and five TextViews beneath it. There is no inflate method, so the caller inflates the layout
 * itself and passes its root to bind. On the first missing child bind throws. Otherwise the
 * private constructor stores all eight references and the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Reached only from bind after every lookup succeeded. The arguments arrive in the same order as
   * the lookups.
   */
  private InfoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @NonNull
  public static InfoListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Lookups run first row, five texts, second row, third row. If info_list_second_row is absent,
    // the break leaves id on that row, and the third row is never searched.
    missingId: {
      id = R.id.info_list_first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.info_list_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.info_list_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.info_list_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.info_list_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.info_list_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.info_list_second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.info_list_third_row;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new InfoListBinding((LinearLayout) rootView, firstRow, firstText, secondText,
          thirdText, fourthText, fifthText, secondRow, thirdRow);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a child.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
