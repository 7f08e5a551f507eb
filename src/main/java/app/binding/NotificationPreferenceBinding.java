/*
 * Binds a preference row made of a title TextView and a NotificationPreferenceSwitch inside a
 * LinearLayout root. inflate builds the notification_preference layout, optionally attaches it and
 * passes the root to bind. bind finds both children by ID and throws a NullPointerException naming
 * the first one it fails to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.features.notification.presentation.widget.NotificationPreferenceSwitch;

public final class NotificationPreferenceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NotificationPreferenceSwitch notificationSwitch;

  private NotificationPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull NotificationPreferenceSwitch notificationSwitch) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.notificationSwitch = notificationSwitch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters. Passing true
    // for attachToParent with a null parent throws on addView.
    View root = inflater.inflate(ResourceIdsGroupOne.notification_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferenceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.notification_title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.notification_switch;
      // If the view with this ID is some other type, a ClassCastException is raised here rather
      // than the missing-ID error.
      NotificationPreferenceSwitch notificationSwitch =
          (NotificationPreferenceSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NotificationPreferenceBinding((LinearLayout) rootView, titleText,
          notificationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
