/*
 * Gives typed access to a toolbar layout holding a MaterialToolbar, an action button, and a title
 * text. inflate builds the layout from ResourceIdsGroupOne.toolbarScreen and passes its root to
 * bind. bind looks the three views up in order, fails on the first missing one, and otherwise
 * returns an immutable holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here. Attaching happens separately
    // below and requires a non-null parent when the flag is true.
    View root = inflater.inflate(ResourceIdsGroupOne.toolbarScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The first lookup that returns null breaks out with id still naming that view. The action
    // button is checked first, so it is reported even if the others are missing too.
    missingId: {
      id = ResourceIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The titleText field is filled from the screenTitleText id. A missing title is therefore
      // reported under screenTitleText, not under a titleText resource.
      id = ResourceIds.screenTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all
      // lookups have passed.
      return new ToolbarBinding((ConstraintLayout) rootView, actionButton, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
