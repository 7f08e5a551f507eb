/*
 * Binds a ConstraintLayout section that holds a NotificationPreferenceSwitch and two nested rows,
 * SummaryBinding4 and CardBinding. bind first takes the root itself as contentLayout. It then
 * finds the switch, the switch row and the footer row by id in that order, wrapping each row in
 * its binding as it is found. It throws an exception naming the first id that is missing.
 * MainContentBinding uses it as its notification section.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.notification.presentation.widget.NotificationPreferenceSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NotificationPreferenceSwitch preferenceSwitch;

  @NonNull
  public final SummaryBinding4 switchRow;

  @NonNull
  public final CardBinding footerRow;

  private NotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull NotificationPreferenceSwitch preferenceSwitch, @NonNull SummaryBinding4 switchRow,
      @NonNull CardBinding footerRow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.preferenceSwitch = preferenceSwitch;
    this.switchRow = switchRow;
    this.footerRow = footerRow;
  }

  @NonNull
  public static NotificationPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.notificationSwitch;
      NotificationPreferenceSwitch preferenceSwitch =
          (NotificationPreferenceSwitch) ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      id = ResourceIds.switchRow;
      View switchRow = ViewBindings.findChildViewById(rootView, id);
      if (switchRow == null) {
        break missingId;
      }
      // A failure inside SummaryBinding4.bind propagates from there with its own id, before
      // footerRow is checked.
      SummaryBinding4 binding_switchRow = SummaryBinding4.bind(switchRow);

      id = ResourceIds.footerRow;
      View footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }
      CardBinding binding_footerRow = CardBinding.bind(footerRow);

      // Casting rootView again yields the same object already held in contentLayout.
      return new NotificationPreferencesBinding((ConstraintLayout) rootView, contentLayout,
          preferenceSwitch, binding_switchRow, binding_footerRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
