/*
 * Wraps an already inflated LinearLayout holding a title and a value TextView. There is no inflate
 * method, so the caller must pass an existing view to bind. bind finds both children by ID, title
 * first, and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calviren.citylink.ResourceIds;

public final class TextPairBinding3 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private TextPairBinding3(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static TextPairBinding3 bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.pair_title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after the title is found, so a layout missing both views reports
      // pair_title_text.
      id = ResourceIds.pair_value_text;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new TextPairBinding3((LinearLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
