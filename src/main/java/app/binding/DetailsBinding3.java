/*
 * View binding for a details layout. bind looks up six required views below a ConstraintLayout
 * root in a fixed order, then returns them as final public fields or throws, naming the first view
 * it could not find. The binding keeps no other state and performs no updates of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

public final class DetailsBinding3 implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and the one getRoot returns.
   */
  private final ConstraintLayout root;

  public final MaterialButton button;

  public final LinearLayout buttonRow;

  public final TextView headerText;

  public final TextView detailText;

  public final TextView valueText;

  public final TextView footerText;

  private DetailsBinding3(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
                          @NonNull LinearLayout buttonRow, @NonNull TextView headerText,
                          @NonNull TextView detailText, @NonNull TextView valueText,
                          @NonNull TextView footerText) {
    this.root = root;
    this.button = button;
    this.buttonRow = buttonRow;
    this.headerText = headerText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailsBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the failing view. For
    // example, if details_button is found but details_button_row is not, the exception names
    // details_button_row and the four later views are never looked up.
    missingId: {
      id = R.id.details_button;
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids can match the root view.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.details_button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.details_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.details_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.details_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The footer_text id also appears in ActionsBinding's slot table; here it is resolved only
      // beneath this root.
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DetailsBinding3((ConstraintLayout) rootView, button, buttonRow, headerText,
          detailText, valueText, footerText);
    }
    // getResourceName turns the numeric id left by the failing step into its full resource name,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
