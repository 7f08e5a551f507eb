/*
 * Binds a RelativeLayout screen with two buttons, a MaterialToolbar and a message text. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * two_button_toolbar, adds the root to the parent only on request and passes it to bind. bind
 * finds each child by ID in order, first button through message, and returns a binding or throws
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class TwoButtonToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView messageText;

  private TwoButtonToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout parameters. An attachToParent of true with
    // a null parent fails on addView.
    View root = inflater.inflate(ResourceIdsGroupOne.two_button_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonToolbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.first_button;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.second_button;
      MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The lookup is scoped to this root's descendants, so the same toolbar ID used in another
      // layout never resolves here.
      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.message_text;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TwoButtonToolbarBinding((RelativeLayout) rootView, firstButton, secondButton,
          toolbar, messageText);
    }
    // Turns the numeric ID held in id into its full resource name for the message. An ID with no
    // resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
