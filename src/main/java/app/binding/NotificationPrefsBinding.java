/*
 * Binds a notification preferences panel under a ConstraintLayout root: three
 * NotificationPreferenceSwitch views, for email, SMS and push, plus a title. bind takes an already
 * inflated view and treats the root itself as contentLayout. It then looks up the switches and,
 * last, the title. If any lookup comes back null it stops and throws, naming that id; only when
 * all four are present does it build the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.features.notification.presentation.widget.NotificationPreferenceSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationPrefsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NotificationPreferenceSwitch emailSwitch;

  @NonNull
  public final NotificationPreferenceSwitch smsSwitch;

  @NonNull
  public final NotificationPreferenceSwitch pushSwitch;

  @NonNull
  public final TextView titleText;

  private NotificationPrefsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout contentLayout,
      @NonNull final NotificationPreferenceSwitch emailSwitch,
      @NonNull final NotificationPreferenceSwitch smsSwitch,
      @NonNull final NotificationPreferenceSwitch pushSwitch, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emailSwitch = emailSwitch;
    this.smsSwitch = smsSwitch;
    this.pushSwitch = pushSwitch;
    this.titleText = titleText;
  }

  @NonNull
  public static NotificationPrefsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // contentLayout is not a separate child but the root cast to ConstraintLayout, so
      // contentLayout and getRoot return the same object. A root that is not a ConstraintLayout
      // fails here before any lookup.
      final ConstraintLayout __contentLayout = (ConstraintLayout) rootView;
      id = com.calviren.citylink.ResourceIds.email_switch;
      NotificationPreferenceSwitch emailSwitch = (NotificationPreferenceSwitch) ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.sms_switch;
      NotificationPreferenceSwitch smsSwitch = (NotificationPreferenceSwitch) ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.push_switch;
      NotificationPreferenceSwitch pushSwitch = (NotificationPreferenceSwitch) ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      // The title is checked last, so a layout missing both the push switch and the title reports
      // only the push switch.
      id = com.calviren.citylink.ResourceIds.notification_prefs_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NotificationPrefsBinding((ConstraintLayout) rootView, __contentLayout, emailSwitch,
          smsSwitch, pushSwitch, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
