/*
 * Binds two checkboxes, two column layouts, a description text and a nested TextPairBinding2 under
 * a LinearLayout root. bind finds each child by id in a fixed order. It wraps the optionRow view
 * in its own binding as soon as that view is found. It throws a NullPointerException naming the
 * first id it cannot find. The nested binding is built from a child view, so its fields point at
 * views inside this same hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckboxGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final LinearLayout leftColumn;

  /**
   * A binding over the optionRow child, not a view; reach its inner views through its fields and
   * its root through its getRoot.
   */
  @NonNull
  public final TextPairBinding2 optionRow;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  /**
   * Arguments follow bind's lookup order: the checkboxes, the option row, the columns, then the
   * description.
   */
  private CheckboxGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox firstCheckBox, @NonNull MaterialCheckBox secondCheckBox,
      @NonNull TextPairBinding2 optionRow, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.optionRow = optionRow;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static CheckboxGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.checkFirst;
      MaterialCheckBox firstCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.checkSecond;
      MaterialCheckBox secondCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.optionRow;
      // Kept as a plain View because it is only passed to TextPairBinding2.bind, which does its
      // own lookups and casting.
      View optionRow = ViewBindings.findChildViewById(rootView, id);
      if (optionRow == null) {
        break missingId;
      }
      // This runs before the column and description lookups, so an exception from the nested bind
      // propagates first. For example, if optionRow lacks an inner view and leftColumn is also
      // absent, the error names the inner view, not leftColumn.
      TextPairBinding2 binding_optionRow = TextPairBinding2.bind(optionRow);

      id = ResourceIds.leftColumn;
      LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = ResourceIds.rightColumn;
      LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout for this cast to succeed.
      return new CheckboxGroupBinding((LinearLayout) rootView, firstCheckBox, secondCheckBox,
          binding_optionRow, leftColumn, rightColumn, descriptionText);
    }
    // Only reached by a break, so id is the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
