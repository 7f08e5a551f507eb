/*
 * Binds a summary screen whose root is a NestedScrollView holding an action button, two
 * LinearLayout sections and title, subtitle and amount TextViews. The inflate overloads build the
 * layout and pass its root to bind. bind resolves the six children by id in a fixed order and
 * either returns the binding or throws naming the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ScrollSummaryBinding implements ViewBinding {
  /**
   * The scroll view itself is the root, so getRoot returns a NestedScrollView rather than the
   * layouts inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout totalsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  private ScrollSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout totalsLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.detailsLayout = detailsLayout;
    this.totalsLayout = totalsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the scroll view root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(ResourceIdsGroupOne.scroll_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every step assigns id before the lookup; for example, if the action button and details
    // layout exist but the totals layout does not, id is the totals id when the block exits.
    missingId: {
      id = ResourceIds.scroll_summary_action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.scroll_summary_details_layout;
      LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.scroll_summary_totals_layout;
      LinearLayout totalsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalsLayout == null) {
        break missingId;
      }

      id = ResourceIds.scroll_summary_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_summary_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_summary_amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null; the cast requires bind's argument to
      // be a NestedScrollView.
      return new ScrollSummaryBinding((NestedScrollView) rootView, actionButton, detailsLayout,
          totalsLayout, titleText, subtitleText, amountText);
    }
    // The exception names the missing view by the resource name that getResourceName gives for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
