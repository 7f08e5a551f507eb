/*
 * Binds the fragment_vehicle_travel_options layout, where two of the three children are included
 * layouts wrapped in their own holder types. inflate inflates without attaching, attaches when
 * asked and calls bind. bind finds each include's root view by id and binds it with that include's
 * holder. It then finds the action button, and builds the outer holder only when all three steps
 * succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ConstraintFooterBinding;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_vehicle_travel_options layout, inflated by
 * VehicleTravelOptionsFragment: the travel option header, the tag and address footer and the
 * action button.
 */
public final class FragmentVehicleTravelOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headerInclude and footerInclude hold holders, not views; the included views are reached
   * through these holders.
   */
  @NonNull
  public final TravelOptionsHeaderBinding headerInclude;

  @NonNull
  public final ConstraintFooterBinding footerInclude;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentVehicleTravelOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TravelOptionsHeaderBinding headerInclude,
      @NonNull ConstraintFooterBinding footerInclude, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, so a caller attaching to a parent must pass a non-null one, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentVehicleTravelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_travel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleTravelOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerInclude;
      // The include is found as a plain View and then handed to TravelOptionsHeaderBinding.bind.
      // Any exception from that call leaves this method directly rather than through the message
      // below.
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      TravelOptionsHeaderBinding binding_headerInclude = TravelOptionsHeaderBinding.bind(headerInclude);

      id = R.id.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      ConstraintFooterBinding binding_footerInclude = ConstraintFooterBinding.bind(footerInclude);

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentVehicleTravelOptionsBinding((ConstraintLayout) rootView,
          binding_headerInclude, binding_footerInclude, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
