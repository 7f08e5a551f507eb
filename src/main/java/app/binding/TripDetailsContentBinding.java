/*
 * Binds the trip details content: a LinearLayout root that contains summary, tag, trip and vehicle
 * detail views and a banner. Only bind is offered, so callers inflate or obtain the layout
 * elsewhere and pass its root in. bind resolves the five children by ID in a fixed order and
 * returns a holder only when all of them are present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.tripdetails.presentation.view.SummaryView;
import com.calviren.citylink.features.tripdetails.presentation.view.TagDetailsView;
import com.calviren.citylink.features.tripdetails.presentation.view.TripDetailsView;
import com.calviren.citylink.features.tripdetails.presentation.view.VehicleDetailsView;
import com.calviren.lib.tuui.widget.banner.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SummaryView summaryView;

  @NonNull
  public final TagDetailsView tagDetailsView;

  @NonNull
  public final TripDetailsView tripDetailsView;

  @NonNull
  public final VehicleDetailsView vehicleDetailsView;

  /**
   * Not a separate child: bind sets it to the root, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BannerView bannerView;

  /**
   * Reached only after every lookup succeeded. The arguments follow this order, which bind's call
   * must match.
   */
  private TripDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryView summaryView, @NonNull TagDetailsView tagDetailsView,
      @NonNull TripDetailsView tripDetailsView, @NonNull VehicleDetailsView vehicleDetailsView,
      @NonNull LinearLayout contentLayout, @NonNull BannerView bannerView) {
    this.rootView = rootView;
    this.summaryView = summaryView;
    this.tagDetailsView = tagDetailsView;
    this.tripDetailsView = tripDetailsView;
    this.vehicleDetailsView = vehicleDetailsView;
    this.contentLayout = contentLayout;
    this.bannerView = bannerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run summary, tag, trip, vehicle, then banner. When several views are missing, the
      // earliest in this order is the one reported.
      id = ResourceIds.tripSummaryView;
      SummaryView summaryView = (SummaryView) ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = ResourceIds.tripTagDetailsView;
      TagDetailsView tagDetailsView = (TagDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (tagDetailsView == null) {
        break missingId;
      }

      id = ResourceIds.tripDetailsView;
      TripDetailsView tripDetailsView = (TripDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsView == null) {
        break missingId;
      }

      id = ResourceIds.tripVehicleDetailsView;
      VehicleDetailsView vehicleDetailsView = (VehicleDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById only searches descendants.
      // A root that is not a LinearLayout throws ClassCastException here, before the banner is
      // looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.tripBannerView;
      BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new TripDetailsContentBinding((LinearLayout) rootView, summaryView, tagDetailsView,
          tripDetailsView, vehicleDetailsView, contentLayout, bannerView);
    }
    // Reached only through a break. id still holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
