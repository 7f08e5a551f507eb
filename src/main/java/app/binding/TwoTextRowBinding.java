/*
 * Binds a label and value text pair from an already inflated row whose root is a LinearLayout.
 * There is no inflate method, so bind is the only way to create it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView labelText;

  public final TextView valueText;

  private TwoTextRowBinding(LinearLayout rootView, TextView labelText,
      TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoTextRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.row_value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Both texts were found, so the only remaining failure is the root cast, which throws
      // ClassCastException for a root that is not a LinearLayout.
      return new TwoTextRowBinding((LinearLayout) rootView, labelText, valueText);
    }
    // id is R.id.label_text or R.id.row_value_text, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
