/*
 * Wraps an inflated notification_preference_switch row so callers reach its image, title, subtitle
 * and switch through typed fields instead of repeated id lookups. inflate builds the view tree and
 * hands it to bind, which resolves every child by id and either returns a complete binding or
 * throws naming the first id it could not find. The binding keeps nothing but these final
 * references to views of the caller's tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;

/**
 * Holds the views of the notification_preference_switch layout, inflated into a
 * NotificationPreferenceSwitch: the row, its image, its text and its switch.
 */
public final class NotificationPreferenceSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after each view has been found, so no field is ever left null.
   */
  private NotificationPreferenceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItem, @NonNull ConstraintLayout rowContainer,
      @NonNull TextView subtitleText, @NonNull SwitchCompat switchItem,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.rowContainer = rowContainer;
    this.subtitleText = subtitleText;
    this.switchItem = switchItem;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from that parent;
    // attaching is done by hand below. When attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.notification_preference_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferenceSwitchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      ConstraintLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.switchItem;
      SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotificationPreferenceSwitchBinding((ConstraintLayout) rootView, imageItem,
          rowContainer, subtitleText, switchItem, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
