/*
 * Binds a summary card layout: eleven required children are resolved by id in bind, and the
 * LinearLayout root itself doubles as footerLayout. Four further views used by vehicle rows are
 * looked up only after the card is built and stay null where the layout omits them, so the same
 * class serves layouts with and without them. inflate adds the view to its parent itself when
 * asked and then delegates to bind; there is no parentless overload.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Not a child lookup: bind stores the root here, so footerLayout and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /** Vehicle rows only: make and model line. Null when the layout lacks it. */
  @Nullable
  public TextView txtVehicleMakeModel;

  /** Vehicle rows only: the unpaid notices banner. Null when the layout lacks it. */
  @Nullable
  public View layoutUnpaidNotices;

  /** Vehicle rows only: the banner's view button. Null when the layout lacks it. */
  @Nullable
  public View btnViewUnpaidNotices;

  /** Vehicle rows only: the overflow menu button. Null when the layout lacks it. */
  @Nullable
  public ImageView btnOverFlowMenu;

  /**
   * Takes only the required views; the optional vehicle fields are assigned by bind afterwards,
   * which is why they are not final.
   */
  private SummaryCardBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton actionButton, @NonNull final ImageView iconView,
      @NonNull final LinearLayout headerLayout, @NonNull final LinearLayout bodyLayout,
      @NonNull final LinearLayout footerLayout, @NonNull final View dividerView,
      @NonNull final TextView amountText, @NonNull final TextView detailText,
      @NonNull final TextView dateText, @NonNull final TextView statusText,
      @NonNull final TextView subtitleText, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.amountText = amountText;
    this.detailText = detailText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached and added manually so bind gets the card root, not the parent; parent must
    // be non-null when attachToParent is true.
    final View root = inflater.inflate(ResourceIdsGroupOne.summaryCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull final View rootView) {
    int id;
    // Required views are checked in this order, icon first and detail text last; id is set before
    // each search so a failure breaks out with the id to report.
    missingId: {
      id = ResourceIds.summaryIcon;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.summaryActionButton;
      final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.summaryDivider;
      final View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.summaryHeaderLayout;
      final LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.summaryBodyLayout;
      final LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // Sits between lookups but does no search, so it can never be the reported missing id; it
      // fails only with ClassCastException if the root is not a LinearLayout.
      final LinearLayout footerLayout = (LinearLayout) rootView;

      id = ResourceIds.summaryTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.summarySubtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.summaryAmountText;
      final TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.summaryDateText;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.summaryStatusText;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.summaryDetailText;
      final TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Only reached when all eleven required lookups succeeded.
      final SummaryCardBinding binding = new SummaryCardBinding((LinearLayout) rootView, actionButton, iconView, headerLayout,
          bodyLayout, footerLayout, dividerView, amountText, detailText, dateText, statusText, subtitleText, titleText);
      // These four searches cannot fail the bind: a card layout with every required view but none
      // of these still binds, leaving all four fields null, so each use needs a null check.
      binding.txtVehicleMakeModel = ViewBindings.findChildViewById(rootView, ResourceIds.txtVehicleMakeModel);
      binding.layoutUnpaidNotices = ViewBindings.findChildViewById(rootView, ResourceIds.layoutUnpaidNotices);
      binding.btnViewUnpaidNotices = ViewBindings.findChildViewById(rootView, ResourceIds.btnViewUnpaidNotices);
      binding.btnOverFlowMenu = ViewBindings.findChildViewById(rootView, ResourceIds.btnOverFlowMenu);
      return binding;
    }
    // Reports the last id tried, which is the first required view found missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
