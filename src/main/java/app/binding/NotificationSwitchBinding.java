/*
 * Binds a ConstraintLayout row holding a title text and a NotificationPreferenceSwitch. Only bind
 * is offered, so the row must already be inflated by the caller. The root is reused as
 * switchLayout, and the two child views are looked up by id in order. A missing child throws a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.notification.presentation.widget.NotificationPreferenceSwitch;

import androidx.viewbinding.ViewBinding;

public final class NotificationSwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout switchLayout;

  public final TextView switchTitleTextView;

  public final NotificationPreferenceSwitch um3ImageMultiStateSwitch;

  private NotificationSwitchBinding(ConstraintLayout rootView,
      ConstraintLayout switchLayout, TextView switchTitleTextView,
      NotificationPreferenceSwitch um3ImageMultiStateSwitch) {
    this.rootView = rootView;
    this.switchLayout = switchLayout;
    this.switchTitleTextView = switchTitleTextView;
    this.um3ImageMultiStateSwitch = um3ImageMultiStateSwitch;
  }

  public static NotificationSwitchBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block but before any id is assigned. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view error.
      ConstraintLayout switchLayout = (ConstraintLayout) rootView;
      id = ResourceIds.switchTitleTextView;
      TextView switchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (switchTitleTextView == null) {
        break missingId;
      }

      // The um3ImageMultiStateSwitch field is filled from the id ResourceIds.preferenceSwitch, so
      // the field name and the resource id differ.
      id = ResourceIds.preferenceSwitch;
      NotificationPreferenceSwitch um3ImageMultiStateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (um3ImageMultiStateSwitch == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as switchLayout, so both fields refer to the
      // same view.
      return new NotificationSwitchBinding((ConstraintLayout) rootView, switchLayout,
          switchTitleTextView, um3ImageMultiStateSwitch);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
