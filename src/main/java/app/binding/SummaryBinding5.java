/*
 * Binds an already inflated summary view: an included two-button layout, wrapped in its own
 * binding, plus a value text and a label text. It has no inflate method, so callers pass an
 * existing root to bind. bind fails with the first missing id and otherwise builds an immutable
 * holder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;

public final class SummaryBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TwoButtonBinding2 summaryInclude;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  private SummaryBinding5(@NonNull ConstraintLayout rootView,
      @NonNull TwoButtonBinding2 summaryInclude, @NonNull TextView valueText,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.summaryInclude = summaryInclude;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding5 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.summaryInclude;
      View summaryInclude = ViewBindings.findChildViewById(rootView, id);
      if (summaryInclude == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so callers reach its buttons through
      // summaryInclude. The text lookups run only after this call returns.
      TwoButtonBinding2 binding_summaryInclude = TwoButtonBinding2.bind(summaryInclude);

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new SummaryBinding5((ConstraintLayout) rootView, binding_summaryInclude, valueText,
          labelText);
    }
    // Reached only after a break. id names the first view found missing, for example
    // ResourceIds.valueText if the include was present but the value text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
