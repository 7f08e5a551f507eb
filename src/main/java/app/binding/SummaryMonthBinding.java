/*
 * Inflates or binds item_summary_month, a LinearLayout row with five TextViews. inflate feeds the
 * new view into bind, which finds each TextView by id in a fixed order and either builds the
 * binding from all five or throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;

/**
 * Views of the item_summary_month layout: one month row of the history summary.
 */
public final class SummaryMonthBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; any other root type fails with
   * ClassCastException after all five lookups succeed.
   */
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView detailText;

  public final TextView amountText;

  public final TextView labelText;

  public final TextView valueText;

  private SummaryMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView detailText, @NonNull TextView amountText, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row itself; with a parent its layout params are
    // applied, and attachToParent then decides whether it is added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_summary_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryMonthBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found; for
    // example a layout lacking amountText stops at that step and labelText and valueText are never
    // looked up.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      return new SummaryMonthBinding((LinearLayout) rootView, titleText, detailText, amountText,
          labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
